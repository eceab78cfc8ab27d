/*
 * Shows a paged, pull-to-refresh list of evaluation entries fetched by GET from a goods_evaluate
 * endpoint, under the title 我的优惠券. onCreate sets up the recycler and its adapter before the first
 * request, so the listener always has an adapter to notify. The page counter p is shared state:
 * refresh resets it to 1 and load-more increments it, callHttp sends it, and the response listener
 * reads it to choose between replacing and appending rows and to pick which spinner to stop. mList
 * is the one list the adapter displays, and each change to it is followed by notifyDataSetChanged.
 */
package com.syradex.app.mine.activity;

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
import com.syradex.app.bean.CommentListBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.CommentListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的优惠券
 */
public class MyCoupleActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Current page number, starting at 1; a page-1 response replaces the list and any later page
     * appends to it.
     */
    private int p=1;

    private String goods_id;
    private CommentListAdapter adapter;
    private final int commentType = 1;
    /**
     * The same list object is handed to the adapter and changed in place, never replaced, so the
     * adapter keeps seeing the current rows.
     */
    List<CommentListBean.ResultBean.GoodsEvalListBean> mList = new ArrayList<>();
    private CommentListBean bean;
    /**
     * Passed as the last argument to CallServer.add: true for the first request from onCreate, and
     * false once a refresh or load-more has run.
     */
    boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_couple);
        ButterKnife.bind(this);
        titleName.setText("我的优惠券");
        initRecycler();
        callHttp();
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    private void callHttp() {
        //评论列表
        String url = "https://shop.example/api/goods/goods_evaluate";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.add("page", p);
        // Request tag 0 sends the response to case 0 of objectListener and lets onFailed know it
        // should stop the spinner.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);

    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("优惠券列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 counts as success; any other code shows the server's message
                    // and ends the refresh or load-more state.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), CommentListBean.class);
                        // rcyview is set to null when the view bindings are cleared, so a response
                        // that arrives after that updates nothing.
                        if (rcyview != null) {

                            // Example: after a refresh p is 1, so the list, including any seeded
                            // null entry, is cleared and refilled; at p 3 an empty page appends
                            // nothing and only the load-more spinner stops.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_eval_list());
                                rcyview.completeRefresh();

                            } else {
                                if (bean.getResult().getGoods_eval_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_eval_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // Empty-state switch: with zero rows the no-data layout takes the
                            // recycler's place, otherwise the recycler is shown.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast( jsonObject.optString("message"));
                        stopLoading();
                    }
                    break;
                // Tag 1 only reports a code other than success and leaves the list untouched.
                case 1:
                    if (jsonObject.optInt("code") != 10000) {
                        AppTools.toast( jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast( "网络异常");
            // Only the list request, tag 0, has a refresh or load-more indicator to stop.
            if (what == 0) {
                stopLoading();
            }
        }
    };

    /**
     * Ends whichever indicator matches the current page, refresh for page 1 and load-more
     * otherwise, and does nothing once the views are unbound.
     */
    private void stopLoading() {
        if (rcyview == null) {
            return;
        }
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
        }
    }

    private void initRecycler() {
        // Seeds the list with one null entry when it is empty, so the adapter starts with a single
        // row before any data; the first page-1 response clears it.
        if (mList.size() == 0) {
            mList.add(null);
        }
        adapter = new CommentListAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Loads started by the user pass false to CallServer, unlike the first call from
                // onCreate.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // p is advanced before the request goes out, so the listener sees the number of
                // the page being loaded.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }


}
