/*
 * Shows the store's deposit balance and a paged list of deposit records, with a tab strip that
 * switches the record type between 5 and 6. The `page` and `type` fields are shared by the
 * refresh, load-more and tab listeners and by `callhttp`. Each listener changes those fields and
 * then calls `callhttp`, whose response comes back to `objectListener` under request id 0. On a
 * response with code 10000, the body is parsed into `info`, the balance label is filled, and the
 * page's rows either replace or extend the adapter's data. The withdraw and recharge buttons open
 * their screens only after `info` has been loaded, and they pass along the available deposit.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.BaozhengjinListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterMyself;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 保证金详情
 */
public class BaoZhengJinDetailActivity extends BaseActivity {
    
    /**
     * This screen lists deposit withdrawal and recharge
     * records, and the withdraw and recharge buttons lead to the matching screens.
     */
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ntab)
    NavigationTabStrip ntab;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recycler_view;
    
    /**
     * One adapter serves both tabs and starts over `withdrawList`. Each row shows the record's
     * description, creation time, available money and state text.
     */
    CommonAdapterMyself<BaozhengjinListBean.ResultBean.ListBean> adapter;
    ArrayList<BaozhengjinListBean.ResultBean.ListBean> withdrawList = new ArrayList<>();
    ArrayList<BaozhengjinListBean.ResultBean.ListBean> chargeList = new ArrayList<>();
    BaozhengjinListBean info;
    
    /**
     * This is the 1-based page index sent with every request. Refresh, a tab change and the
     * "baozhengjin" event reset it to 1, and load-more increments it. `onSucceed` reads it again
     * to decide between replacing and appending.
     */
    int page = 1;
    public static final int page_size = 20;
    /**
     * This value is sent as the request's `type` parameter. Only `onEndTabSelected` changes it,
     * and `onSucceed` reads it when a response arrives.
     */
    int type = 5;// 5提现，6充值
    
    /**
     * The order matters: the title at index 0 maps to type 5, and any other title maps to type 6.
     */
    public static final String[] titles = new String[]{"提现记录", "充值记录"};
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjin1);
        ButterKnife.bind(this);
        titleName.setText("店铺保证金");
        
        // `convert` copies the four string fields of the row's `ListBean` into their TextViews,
        // and nothing else is bound per row.
        adapter = new CommonAdapterMyself<BaozhengjinListBean.ResultBean.ListBean>(this, withdrawList, R.layout.baozhegnjin_detail_list_item) {
            @Override
            protected void convert(BaseViewHolder holder, final BaozhengjinListBean.ResultBean.ListBean listBean, final int position) {
                ((TextView) holder.getView(R.id.order_num)).setText(listBean.getStoremoneylog_desc());
                ((TextView) holder.getView(R.id.time)).setText(listBean.getCreate_time());
                ((TextView) holder.getView(R.id.earn_money_txt)).setText(listBean.getStore_avaliable_money());
                ((TextView) holder.getView(R.id.balance_txt)).setText(listBean.getState_text());
            }
        };
        recycler_view.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next successful response replace the list and end
                // the refresh indicator.
                page = 1;
                callhttp();
            }
            
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. `onFailed` only shows a toast, so after
                // a failed load-more the next load-more asks for the page after the failed one.
                page++;
                callhttp();
            }
        });
        
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setRefreshEnabled(true);
        recycler_view.setLoadMoreEnabled(true);
        recycler_view.setRefreshProgressStyle(2);
        recycler_view.setLoadingMoreProgressStyle(2);
        recycler_view.setAdapter(adapter);
        
        ntab.setTitles(titles);
        // Selecting index 0 at startup matches the initial type of 5.
        ntab.onPageSelected(0);
        ntab.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
            
            }
            
            @Override
            public void onEndTabSelected(String title, int index) {
                // For example, tapping the second title gives `tempType` 6. If `type` is already
                // 6, the method returns without a request, so tapping the current tab again does
                // not reload it.
                int tempType = title.equals(titles[0]) ? 5 : 6;
                if (tempType == type) return;
                type = tempType;
                page = 1;
                callhttp();
            }
        });
        // The first load requests page 1 with type 5.
        callhttp();
        // The subscriber is registered here and removed in `onDestroy`, so `getMessage` only
        // receives events while the activity exists.
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * The payload is ignored. The event marks the deposit as changed, so back navigation reports
     * RESULT_OK. It also resets paging for the next request; type stays the selected tab's.
     */
    @Subscriber(tag = "baozhengjin")
    public void getMessage(String message) {
        isChanged = true;
        page = 1;
    }
    
    @OnClick({R.id.ic_back, R.id.tv_recharge, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_withdraw://提现
                Intent intent1 = new Intent();
                // Until the first successful response sets `info`, tapping this button does
                // nothing.
                if (info != null) {
                    intent1.putExtra("store_avaliable_deposit", info.getResult().getStore_info().getStore_avaliable_deposit());
                    intent1.putExtra("isBaozhengjin", true);
                    
                    // This uses request code 206, and the recharge screen uses 205.
                    // `onActivityResult` only delegates to super, so neither result is handled
                    // here.
                    ActivityUtils.push(this, ActivityTixianBaozhegnjin.class, intent1, 206);
                }
                break;
            case R.id.tv_recharge:
                Intent intent = new Intent();
                if (info != null) {
                    intent.putExtra("store_avaliable_deposit", info.getResult().getStore_info().getStore_avaliable_deposit());
                    intent.putExtra("isBaozhengjin", true);
                    ActivityUtils.push(this, ActivityChongzhiBaozhegnjin.class, intent, 205);
                }
                break;
        }
    }
    
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        
        }
        
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A body code of 10000 means success; any other code shows the body's
                    // `message` as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), BaozhengjinListBean.class);
                        tv_amount.setText(info.getResult().getStore_info().getStore_avaliable_deposit());
                        if (info == null) return;
                        List<BaozhengjinListBean.ResultBean.ListBean> list = info.getResult().getList();
                        // The page value is read when the response arrives: page 1 ends the
                        // refresh indicator, and any other page ends the load-more indicator.
                        if (page == 1) {
                            recycler_view.completeRefresh();
                        } else {
                            recycler_view.completeLoadMore();
                        }
                        // Both type branches behave the same way. A null list leaves the adapter
                        // untouched, page 1 replaces the data, and later pages are appended.
                        if (type == 5) {//提现
                            if (list == null) return;
                            if (page == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addAllItems(list);
                            }
                        } else {//充值
                            if (list == null) return;
                            if (page == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addAllItems(list);
                            }
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }
        
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure the only feedback is a toast of the exception message.
            AppTools.toast(exception.getMessage());
        }
    };
    
    private void callhttp() {
        // Each call sends the token, the current page, `page_size` as `per_page`, and the current
        // type.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellermoney/store_deposit_home_page", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("page", page);
        request.add("per_page", page_size);
        request.add("type", type);
        // Request id 0 selects case 0 in `objectListener.onSucceed`.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }
    
    /**
     * Only `getMessage` sets this, and `onBackPressed` reads it.
     */
    boolean isChanged = false;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onBackPressed() {
        if (isChanged) {
            // RESULT_OK is returned only after a "baozhengjin" event; otherwise back
            // behaves normally.
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
