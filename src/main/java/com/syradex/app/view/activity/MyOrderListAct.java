/*
 * Lists the user's orders under five status tabs and supports pull-to-refresh. Selecting a tab
 * sets type to its position, 0 to 4, and calls callHttp, which posts page 1 with that status and
 * the stored token. The same type is sent as the request's what, so onSucceed drops replies from a
 * tab that is no longer selected. A reply with code 1 is parsed into MyOrderListBean. It either
 * shows the empty placeholder or the RecyclerView, and initView builds a fresh adapter whose item
 * taps open MyProductOrderDetailAct with that order's id and status.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.HuiKuanListInfo;
import com.syradex.app.bean.MyOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.MyProductOrderDetailAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyOrderListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderListAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    /**
     * Kept so onDestroy can release the bindings.
     */
    Unbinder unbinder;
    HuiKuanListInfo huiKuanListInfo;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * The selected status tab, from 0 to 4. It is sent as "status" and also used as the request's
     * what.
     */
    int type=0;
    private MyOrderListAdapter mAdapter;
    /**
     * The last parsed reply. Item taps read the order id and status from it by position.
     */
    private MyOrderListBean bean;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Rows given to the adapter. Each successful reply replaces this with the reply's own list.
     */
    List<MyOrderListBean.DataBean.ListBean> list=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder_list_view);
        unbinder = ButterKnife.bind(this);
        titleName.setText("我的订单");

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner starts on because the first request follows right away. The listener turns
        // it off.
        swipeLayout.setRefreshing(true);

        // type is still 0 here, which matches the first tab.
        callHttp();
        initTablayout();
        initRefreshLayout();

    }

    private void initView() {
        // A new adapter is built on every successful reply and bound to whatever list currently
        // refers to.
        mAdapter = new MyOrderListAdapter(list);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // bean's list is the same object the adapter shows, so position picks the tapped
                // order.
                intent.putExtra("id",bean.getData().getList().get(position).getId());
                intent.putExtra("status",bean.getData().getList().get(position).getStatus());
                ActivityUtils.push(MyOrderListAct.this,MyProductOrderDetailAct.class,intent);
            }
        });
    }

    /**
     * True while a pull-refresh is running. It is cleared when a reply for the current tab or any
     * failure arrives.
     */
    private boolean mIsRefreshing = false;

    private void initRefreshLayout() {

        rcyview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes each touch, so the list ignores scrolls and taps while a
                // refresh is pending.
                return mIsRefreshing;
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                list.clear();
                // type is unchanged, so a refresh reloads the current tab.
                callHttp();
            }
        });
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("已下单"));
        xtablayout.addTab(xtablayout.newTab().setText("待收货"));
        xtablayout.addTab(xtablayout.newTab().setText("已收货"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);//充满整个空间
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);//固定模式
        // Tab 0 is selected before the listener is attached, so this selection does not fire a
        // second request on top of the one from onCreate.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Example: tapping the third tab gives pos 2, so type becomes 2 and the request
                // sends status 2 with what 2.
                int pos = tab.getPosition();

                if (pos == 0) {
                    type = 0;
                    callHttp();
                } else if (pos == 1) {
                    type = 1;
                    callHttp();
                } else if (pos == 2) {
                    type = 2;
                    callHttp();
                } else if (pos == 3) {
                    type = 3;
                    callHttp();
                } else if (pos == 4) {
                    type = 4;
                    callHttp();
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/product/exchange_record", RequestMethod.POST);
        // The page is fixed at 1, so only the first page of orders is requested.
        request.add("p", 1);
        request.add("status", type);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Each request uses the status as what, and the listener ignores replies for another tab.
        CallServer.getRequestInstance().add(this, type, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Example: the user taps tab 1 and then tab 3 before tab 1 replies. That reply carries
            // what 1 while type is 3, so it is dropped.
            if (what != type) {
                return;
            }
            JSONObject jsonObject = response.get();
            Log.e("订单列表", jsonObject.toString());
            Gson gson = new Gson();
            // optInt gives 0 when "code" is missing, so such a reply takes the error branch.
            if (jsonObject.optInt("code") == 1) {
                mIsRefreshing = false;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // After onDestroy unbinds, these views are null, so a late reply stops here.
                if (rcyview == null || llNoData == null) {
                    return;
                }
                bean=gson.fromJson(jsonObject.toString(),MyOrderListBean.class);
                // From here on, list refers to the reply's list object rather than the earlier
                // one.
                list=bean.getData().getList();
                if (list.size()==0){
                    rcyview.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }else {
                    rcyview.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                initView();
            } else {
                mIsRefreshing = false;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only stops the spinner and clears the touch block. No message is shown.
            mIsRefreshing = false;
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }
    };


    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, which the reply listener checks before touching them.
        unbinder.unbind();
    }
}
