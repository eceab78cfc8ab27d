/*
 * Shows a points shop as a two-column grid under a header that holds a banner, a sign-in image and
 * two hot-product images, all fetched in one request for category 3. onCreate shows the refresh
 * spinner and sends the request. objectListener parses the response into info and list and only
 * then calls initView, which builds a new adapter and header over that list and wires the clicks;
 * the hot images and the banner load after it. A swipe-down clears the list and repeats the same
 * request, and mIsRefreshing blocks touches on the grid until the response or the failure handler
 * resets it. Tapping a grid item or a hot image opens ProductDetailAct with that item's id.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.IntegralShopBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.IntergralShopAdapter2;
import com.syradex.app.view.customview.FlyBanner;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntegralShopAct2 extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private final int page = 1;//页码
    private Unbinder bind;
    /**
     * The header views are looked up in initView from a freshly inflated header, so they are
     * reassigned on each successful load.
     */
    private FlyBanner home_flybanner;
    private ImageView tosign_btn,hotimg1,hotimg2;
    private IntegralShopBean info;
    /**
     * Set by a swipe refresh and cleared by the response and failure handlers; while it is true
     * the grid's touch listener consumes touches.
     */
    private boolean mIsRefreshing = false;
    /**
     * Not final: onSucceed replaces it with the parsed server list, and initView builds the
     * adapter over whatever list is current.
     */
    private List<IntegralShopBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Banner source. It is refilled only when a response carries at least one carousel entry, so
     * an empty carousel keeps the previous images.
     */
    private final List<IntegralShopBean.DataBean.CarouselBean> carousel = new ArrayList<>();
    private IntergralShopAdapter2 mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_shop2);
        bind = ButterKnife.bind(this);

        actionbarTvTitle.setText("积分商城");
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner shows before the first load. It is turned off in both branches of onSucceed
        // and in onFailed.
        swipeLayout.setRefreshing(true);
        initRefreshLayout();
        callHttp();
    }
    private void initRefreshLayout() {
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the grid ignores scrolls and taps while
                // mIsRefreshing is set.
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                // Empties the list the current adapter shows before the reload.
                list.clear();
                callHttp();
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop-api.example/api/product/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Always requests page 1 of category 3.
        request.add("p", 1);
        request.add("category", 3);

        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initView() {
        mAdapter = new IntergralShopAdapter2(list, this);
        // A new header is inflated on each call, and the view fields below point at this copy.
        View headView = LayoutInflater.from(this).inflate(R.layout.integral_shop_head_view, null);
        home_flybanner = headView.findViewById(R.id.integral_flybanner);//轮播图
        tosign_btn = headView.findViewById(R.id.tosign_img);//签到按钮
        hotimg1 = headView.findViewById(R.id.hotimg1);//热门产品图1
        hotimg2 = headView.findViewById(R.id.hotimg2);//热门产品图2

        mAdapter.addHeaderView(headView);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(mAdapter);
        tosign_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(IntegralShopAct2.this,SignAct.class);
            }
        });
        // Replaces the listener ButterKnife installed for onViewClicked; both pop the activity.
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(IntegralShopAct2.this);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id",list.get(position).getId());
                ActivityUtils.push(IntegralShopAct2.this, ProductDetailAct.class, intent);
            }
        });
        // Hot-image clicks are wired only when hot is non-null and non-empty.
        if (info.getData().getHot() != null && info.getData().getHot().size()>0){
            hotimg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //热门产品1
                    Intent intent = new Intent();
                    intent.putExtra("id",info.getData().getHot().get(0).getId());
                    ActivityUtils.push(IntegralShopAct2.this, ProductDetailAct.class, intent);
                }
            });
            hotimg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //热门产品2
                    if (info.getData().getHot().size() > 1) {
                        Intent intent = new Intent();
                        intent.putExtra("id",info.getData().getHot().get(1).getId());
                        ActivityUtils.push(IntegralShopAct2.this, ProductDetailAct.class, intent);
                    }
                }
            });
        }
    }

    private void initBanner() {
        List<String> urlList = new ArrayList<>();
        // An empty carousel leaves the banner untouched; otherwise every image URL is collected in
        // carousel order.
        if (carousel.size()<= 0){
            return;
        }
        Log.e("=====", "course.size2: "+carousel.size());
        for (IntegralShopBean.DataBean.CarouselBean bean: carousel){
            urlList.add(bean.getImage());
        }

        Log.e("=======", "urlList: "+urlList);
        // Starts at index 0, then auto-plays with the page indicator points shown.
        home_flybanner.setImagesUrl(urlList, 0);
        home_flybanner.startAutoPlay();
        home_flybanner.setPointsIsVisible(true);
    }


    @OnClick(R.id.actionbar_ll_left)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("积分商城:", jsonObject.toString());
            Gson gson = new Gson();
            // callHttp only ever sends what 0, so responses with other codes are ignored.
            if (what == 0) {
                if (jsonObject.optInt("code") == 1) {
                    // The spinner and the touch block are released before parsing starts.
                    mIsRefreshing = false;
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                    info = gson.fromJson(jsonObject.toString(), IntegralShopBean.class);
                    // Replaces the list field with the server's list, so the list a swipe refresh
                    // cleared is dropped here.
                    list = info.getData().getList();//下面的全部数据
                    // Must come after info is assigned, because initView dereferences it, and before
                    // the hot images load, because initView creates their views.
                    initView();//初始化解析好的数据
                    // Each hot image loads when its hot item exists.
                    if (info.getData().getHot().size() > 0) {
                        GlideApp.with(IntegralShopAct2.this)
                                .load(info.getData().getHot().get(0).getImage())
                                .error(R.mipmap.kongbaiye)
                                .into(hotimg1);

                        if (info.getData().getHot().size() > 1) {
                        GlideApp.with(IntegralShopAct2.this)
                                .load(info.getData().getHot().get(1).getImage())
                                .error(R.mipmap.kongbaiye)
                                .into(hotimg2);
                        }
                    }
                    // Entries are copied into carousel only when present; initBanner then reads
                    // that list.
                    if (info.getData().getCarousel().size()>0){
                        carousel.clear();
                        carousel.addAll(info.getData().getCarousel());
                    }
                    initBanner();
                    mAdapter.notifyDataSetChanged();

                } else {
                    // Any code other than 1 shows the server's str message and stops the spinner,
                    // leaving the grid as it is.
                    AppTools.toast(jsonObject.optString("str"));
                    mIsRefreshing = false;
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                }
            }
        }

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message, stops the spinner and resets mIsRefreshing.
            AppTools.toast(exception.getMessage());
            mIsRefreshing = false;
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        bind.unbind();
    }
}
