/*
 * Shows a lending leaderboard: the user's rank and amount above a pull-to-refresh list of entries
 * fetched from a rank endpoint. onCreate binds views, empties the shared list, sends the request
 * and then builds the adapter over that same list. The response listener appends to the list and
 * notifies the adapter, so the adapter has to exist by the time a response arrives. Pulling down
 * empties the list and requests again; pulling up does nothing. The back control pops this
 * activity, and onDestroy releases the view bindings.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.LendlistBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.LendListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LendListAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.my_invest_amount)
    TextView myInvestAmount;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private int page = 1;
    /**
     * This one list is shared with the adapter and is cleared and refilled in place, never
     * replaced, so the adapter always reads the current rows.
     */
    private final List<LendlistBean.DataBean.ListBean> list = new ArrayList<>();
    private LendListAdapter mAdapter;
    private Unbinder bind;
    private LendlistBean info;
    /**
     * Handles only request id 0, the id callHttp uses; a success carrying any other id is ignored.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("出借榜单:", jsonObject.toString());
            Gson gson = new Gson();
            if (what == 0) {
                // Any code other than 1 shows the server's "str" message and ends the refresh,
                // leaving the rank, amount and list unchanged.
                if (jsonObject.optInt("code") == 1) {
                    info = gson.fromJson(jsonObject.toString(), LendlistBean.class);

                    // The empty-string prefix turns rank and amount, whatever their type, into a
                    // String for setText.
                    ranking.setText("" + info.getData().getUser().getRank());
                    myInvestAmount.setText("" + info.getData().getUser().getAmount());
                    // Appends rather than replaces, so the list holds a single response only
                    // because onCreate and pull-down clear it before each request.
                    list.addAll(info.getData().getList());
                    if (list.size() > 0) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // With no rows, llNoData is set as the list's empty view and shown in its
                        // place.
                        plListview.setEmptyView(llNoData);
                    }
                    // The refresh indicator is stopped on this path and on the error path.
                    plListview.onRefreshComplete();
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                    plListview.onRefreshComplete();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stops the refresh indicator and leaves the list as it is, which is empty if the
            // request came from a pull-down.
            AppTools.toast("网络请求失败");
            plListview.onRefreshComplete();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lendlist_view);
        bind = ButterKnife.bind(this);
        titleName.setText("出借榜单");
        // The list is final and filled in place, so it is emptied before the first request.
        list.clear();
        callHttp();
        initView();
    }

    private void callHttp() {
        // POSTs the stored token; the id 0 passed to CallServer is the value onSucceed checks.
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/project/rank", RequestMethod.POST);
        jsonObjectRequest.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, jsonObjectRequest, objectListener, true, true);
    }
    private void initView() {
        mAdapter = new LendListAdapter(this, list);
        plListview.setAdapter(mAdapter);
        // Only pull-down is enabled, so the empty onPullUpToRefresh is never reached.
        plListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Clearing and notifying before the request empties the screen at once; new rows
                // arrive through onSucceed.
                list.clear();
                mAdapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

    }
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(LendListAct.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound view field, so none of them may be used after this point.
        bind.unbind();
    }
}
