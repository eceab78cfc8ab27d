/*
 * Shows the user's points balance and a paged product list, and exchanges points for a product
 * when a row is tapped. onCreate sends the first index request and then wires the list in
 * initView. The paging request (what 0) and the exchange request (what 1) both report to
 * objectListener, which tells them apart by that code. The page counter and the list are shared
 * state: pull-down resets both, pull-up advances page and appends, and a successful exchange
 * clears the list and reloads page 1 so the balance is fetched again.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.IntegralShopBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.IntegralShopAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntegralShopAct extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.current_integral_txt)
    TextView currentIntegralTxt;
    @BindView(R.id.get_integeral_btn)
    TextView get_integeral_btn;

    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Sent as p; starts at 1, grows on each pull-up and is stepped back by onFailed when a paging
     * request fails.
     */
    private int page = 1;//页码
    private Unbinder bind;
    private IntegralShopBean info;
    private IntegralShopAdapter mAdapter;
    /**
     * mAdapter is built over this same list object, so the list is only cleared and appended to,
     * never replaced.
     */
    private final List<IntegralShopBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_shop);
        bind = ButterKnife.bind(this);

        actionbarTvTitle.setText("积分商城");
        // callHttp only queues the request; mAdapter, which the response handler updates, is
        // created right after in initView.
        callHttp();
        initView();
    }

    private void callHttp() {
        // Fetches one page of products plus the points total; what code 0 makes objectListener
        // treat the response as a list page.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop-api.example/api/product/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initView() {
        mAdapter = new IntegralShopAdapter(this, list);
        plListview.setAdapter(mAdapter);
        // BOTH enables the pull-down gesture (reload from page 1) and the pull-up gesture (next
        // page).
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                page = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载
                // Advances before the request, e.g. from 2 to 3; if that request fails, onFailed
                // steps it back to 2 so the next pull-up asks for 3 again.
                page++;
                callHttp();
            }
        });
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on an empty list do nothing. The tapped position is reduced by one before
                // indexing, so position 1 exchanges list item 0.
                if (list.size() > 0) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop-api.example/api/product/exchange", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("id", list.get(position - 1).getId());

                    // what 1 routes the response to the exchange branch of objectListener.
                    CallServer.getRequestInstance().add(IntegralShopAct.this, 1, request, objectListener, true, true);
                }
            }
        });
        get_integeral_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(IntegralShopAct.this, SignAct.class);
            }
        });
    }


    @OnClick(R.id.actionbar_ll_left)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("积分商成:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // code 1 marks success; any other code shows the server's str message and only
                    // ends the refresh animation.
                    if (jsonObject.optInt("code") == 1) {
                        info = gson.fromJson(jsonObject.toString(), IntegralShopBean.class);

                        currentIntegralTxt.setText(info.getData().getIntegral() + "分");

                        // Appends rather than replaces, so pulled-up pages accumulate; pull-down
                        // and a successful exchange clear the list first.
                        list.addAll(info.getData().getList());
                        // If the list is still empty after appending, llNoData is set as the
                        // list's empty view instead.
                        if (list.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            plListview.setEmptyView(llNoData);
                        }
                        //刷新完成
                        plListview.onRefreshComplete();

                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                        plListview.onRefreshComplete();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        //刷新积分
                        list.clear();
                        mAdapter.notifyDataSetChanged();
                        // Reloads so the points total refreshes. It requests page 1 into the
                        // just-cleared list.
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }

        }

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed paging request rolls back the page and ends the refresh; a failed
            // exchange just shows the toast.
            if (what == 0) {
                // Never steps below 1, so a failed first load keeps page at 1.
                if (page > 1) {
                    page--;
                }
                plListview.onRefreshComplete();
            }
            AppTools.toast("网络错误");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate, which nulls the bound view fields.
        bind.unbind();
    }
}
