/*
 * Shows a followed-items screen whose list is five empty-string rows drawn by MyCareAdapter. On
 * creation, if user info is stored, it sends a token-authenticated order-list GET for page p. A
 * successful reply with code 200 is parsed but does not change mList. That reply only redraws the
 * list and switches between the recycler and the no-data view based on mList's size.
 * Pull-to-refresh just ends the refresh animation, and load-more is off.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.adapter.MyCareAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCareActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    private int p = 1;
    /**
     * Passed as the last argument to CallServer's add and never changed here, so it stays true.
     */
    boolean isLoading = true;
    private MyCareAdapter adapter;
    /**
     * Created in initRecycler with five empty strings. The reply handler reads it, so initRecycler
     * must run before callHttp.
     */
    private List<String> mList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_care);
        ButterKnife.bind(this);
        titleName.setText("我的关注");

        // Must come before callHttp, because the reply handler uses mList and adapter.
        initRecycler();
        callHttp();

    }

    private void callHttp() {
        // With no stored user info, no request is sent and the placeholder rows stay as they are.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> myRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberorder/order_list", RequestMethod.GET);
            myRequest.add("token", SharedInfo.getInstance().gettToken());
            // The page number goes under the key "p" for this endpoint.
            myRequest.add("p", p);
            CallServer.getRequestInstance().add(this, 0, myRequest, objectListener, true, isLoading);

        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺收藏", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Here success is code 200; any other code shows the server's message.
                    if (jsonObject.optInt("code") == 200) {


                        MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);


                        // mList still holds the five entries from initRecycler, so the recycler
                        // stays visible unless that list is emptied.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();


                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // For what 1, a success restarts at page 1 and reloads the list; the server's
                // message is shown either way.
                case 1:
                    if (jsonObject.optInt("code") == 200) {

                        p = 1;
                        callHttp();

                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's own message as a toast.
            AppTools.toast(exception.getMessage());
        }
    };


    private void initRecycler() {
        mList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mList.add("");
        }
        adapter = new MyCareAdapter(this, mList);
        //顺性排列
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        //下拉刷新
        rcyview.setRefreshEnabled(true);
        // With load-more off, the onLoadMore callback below is never triggered.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh sends no request; it only stops the pull-to-refresh indicator.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });

        rcyview.setAdapter(adapter);

    }

    /**
     * Bound by ButterKnife to the back button; finishes the activity.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
