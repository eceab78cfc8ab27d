/*
 * Shows a paged, pull-to-refresh list of goods fetched by a POST request, with a fixed title set
 * in onCreate. callHttp sends the current page p. objectListener either replaces mList (page 1) or
 * appends to it (later pages), then shows either the list or the empty-data view. Refresh resets p
 * to 1 and load-more increments it. A failed or rejected page request passes rcyview and p to
 * PageModel.endFailedLoad and keeps the page number it returns.
 */
package com.syradex.app.shoppingmall.activity;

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
import com.syradex.app.bean.HomePintuanInfo;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.TeMaiListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeTeMaiActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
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
     * Wraps mList by reference; created in initRecycler.
     */
    private TeMaiListAdapter adapter;
    /**
     * True only for the first request from onCreate; refresh and load-more set it to false before
     * their requests, and it is passed through to CallServer.
     */
    boolean loading = true;
    /**
     * Page index sent as "page", starting at 1; for example, two load-mores after opening move it
     * from 1 to 3.
     */
    private int p = 1;
    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private HomePintuanInfo.ResultBean.PintuanListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_view);
        ButterKnife.bind(this);
        titleName.setText("天天特卖");
        titleRightBtn.setVisibility(View.GONE);
        titleRightBtn.setImageResource(R.mipmap.share_icon_btn);

        callHttp();
        initRecycler();
    }

    /**
     * Sends a POST for page p with 15 items per page, leaving every filter empty except sort_key
     * and xianshi; the reply arrives in objectListener under what code 0.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_list", RequestMethod.POST);
        request.add("cate_id", "");
        request.add("keyword", "");
        request.add("b_id", "");
        request.add("price_from", "");
        request.add("price_to", "");
        request.add("sort_key", "goods_price");
        request.add("sort_order", "");
        request.add("gift", "");
        request.add("own_shop", "");
        request.add("area_id", "");
        request.add("xianshi", "1");
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);

    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("天天特卖", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://商品列表
                    // This request treats code 10000 as success, unlike the 200 checked under what
                    // 1.
                    if (jsonObject.optInt("code") == 10000) {
                        SearchResultBean bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
                        // rcyview is null once the bindings have been cleared, so a reply arriving
                        // after that skips all view updates.
                        if (rcyview != null) {
                            // Page 1 replaces the whole list and ends the refresh animation. For
                            // example, a refresh from p = 3 drops up to 45 earlier rows. Later
                            // pages append only non-empty results and end the load-more animation.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // The no-data layout shows whenever the merged list is empty after
                            // this reply, including a refresh that returns nothing.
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
                        AppTools.toast(jsonObject.optString("message"));
                        // A rejected page request goes through the same recovery as a network
                        // failure.
                        finishLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only the page request (what 0) needs its page counter and loading state recovered.
            if (what == 0) {
                finishLoading();
            }
        }
    };

    /**
     * Does nothing once rcyview is cleared. Otherwise it hands rcyview and the current page to
     * PageModel.endFailedLoad and stores the page number returned in p, so the next load-more
     * counts from that value.
     */
    private void finishLoading() {
        if (rcyview == null) {
            return;
        }
        p = PageModel.endFailedLoad(rcyview, p);
    }

    private void initRecycler() {
        adapter = new TeMaiListAdapter(this, mList);

        rcyview.setLayoutManager(new LinearLayoutManager(this));
        //设置是否可以下拉刷新
        rcyview.setRefreshEnabled(true);
        //设置是否可以上拉加载
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        //设置刷新和加载监听
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull gestures pass false for loading and restart from the first page.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Advances p before sending, so the request asks for the next page; finishLoading
                // adjusts p if that request fails.
                loading = false;
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * The binding routes both ic_back and title_right_btn here, but only ic_back has a case, which
     * closes the screen.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
