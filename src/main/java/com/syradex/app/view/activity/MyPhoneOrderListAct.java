/*
 * Loads the user's phone top-up orders page by page into mList and shows them through
 * PhoneOrderAdapter in a SuperRecyclerView. Tabs, pull-to-refresh and load-more all change the
 * shared status, p and isLoading fields and then call callHttp; objectListener merges each answer
 * into mList. Row buttons lead to onOrderButton, which either dials customer service or sends a
 * cancel or delete request. Those answers come back through the same listener, told apart by the
 * request code, and trigger a reload of page 1.
 */
package com.syradex.app.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderRechargeInfo;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 手机充值订单: the phone top-up orders, filtered by the status tabs, 15 a page. Unpaid orders can
 * be cancelled or paid, running ones reach customer service, finished ones can be deleted; a row
 * tap opens PhoneRechargeOrderDetailAct.
 */
public class MyPhoneOrderListAct extends BaseActivity {
    /**
     * Request codes passed to CallServer and echoed back as what, so the shared listener can tell
     * a list answer from cancel and delete answers.
     */
    private static final int 列表 = 0;
    private static final int 取消 = 1;
    private static final int 删除 = 3;
    /** The order type of phone top-ups in order/cancel_order and order/delete_order. */
    private static final int 话费 = 5;
    /** The status each tab sends: all, unpaid, running, done, cancelled. */
    private static final int[] STATUS = {-1, 0, 1, 2, 4};

    private SuperRecyclerView rcyview;
    private View llNoData;
    private PhoneOrderAdapter adapter;
    private final List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    /**
     * Page number sent as "page", starting at 1. Tabs and refresh reset it, load-more raises it,
     * and an empty or failed later page lowers it again.
     */
    private int p = 1;
    /**
     * -1 matches STATUS[0], the 全部 tab that is selected at start.
     */
    private int status = -1;
    /**
     * Passed as the last argument of CallServer.add for list requests: true for the first load and
     * for tab changes, false for pull-to-refresh and load-more.
     */
    private boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title_name)).setText(title == null ? "手机充值订单" : title);
        findViewById(R.id.ic_back).setOnClickListener(v -> ActivityUtils.pop(this));
        // The shared layout's finish_btn is hidden on this screen.
        findViewById(R.id.finish_btn).setVisibility(View.GONE);
        llNoData = findViewById(R.id.ll_no_data);
        rcyview = findViewById(R.id.rcyview);
        initTablayout();
        adapter = new PhoneOrderAdapter();
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void initTablayout() {
        XTabLayout xtablayout = findViewById(R.id.xtablayout);
        for (String name : new String[]{"全部", "待支付", "进行中", "已完成", "已取消"}) {
            xtablayout.addTab(xtablayout.newTab().setText(name));
        }
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The first tab is selected before the listener is set, so this fires no request;
        // onCreate's own callHttp does the first load.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab index maps to a status: position 1 (待支付) sends 0, and position 4 (已取消) sends
                // 4.
                status = STATUS[tab.getPosition()];
                isLoading = true;
                p = 1;
                callHttp();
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
        // Without a signed-in user no request is sent; only a toast appears.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/phone_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("status", status);
        request.add("page", p);
        request.add("page_size", 15);
        // Uses 列表 so that onSucceed treats the answer as a list page.
        CallServer.getRequestInstance().add(this, 列表, request, objectListener, true, isLoading);
    }

    /** Cancel (unpaid), call customer service (running) or delete (the rest), after confirming. */
    private void onOrderButton(int position) {
        MyOrderRechargeInfo.DataBean item = mList.get(position);
        int states = item.getStatus();
        // Status 1 orders get a phone call instead of a request. The number comes from the saved
        // kefu_phone value, which is empty when none was saved.
        if (states == 1) {
            String kefu_phone = (String) SPUtil.get(this, "kefu_phone", "");
            if (StringUtil.isEmpty(kefu_phone)) {
                AppTools.toast("暂无客服电话");
            } else {
                AppTools.callTel(this, kefu_phone);
            }
            return;
        }
        // Any status other than 0 or 1 leads to delete.
        boolean cancel = states == 0;
        new AlertDialog.Builder(this)
                .setTitle(cancel ? "取消订单" : "删除订单")
                .setMessage(cancel ? "确定取消该订单吗？" : "确定删除该订单吗？")
                .setNegativeButton(R.string.dialog_btn_cancel, null)
                .setPositiveButton("确定", (d, w) -> {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest(cancel
                            ? "https://shop.example/api/order/cancel_order" : "https://shop.example/api/order/delete_order", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("type", 话费);
                    // item was captured before the dialog opened, so the id sent is that of the
                    // tapped row even if the list reloads meanwhile.
                    request.add("id", item.getId());
                    // The request code 取消 or 删除 routes the answer to the reload branch of
                    // onSucceed.
                    CallServer.getRequestInstance().add(this, cancel ? 取消 : 删除, request, objectListener, true, true);
                })
                .show();
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("手机充值订单", jsonObject.toString());
            if (what == 列表) {
                // The refresh or load-more indicator is stopped before the code check, so it also
                // stops on an error answer. When p is 1, the answer was a first page from a tab
                // change or a refresh.
                if (p == 1) rcyview.completeRefresh();
                else rcyview.completeLoadMore();
            }
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            // Cancel and delete answers show the server message and reload from page 1 with the
            // current tab's status.
            if (what != 列表) {
                AppTools.toast(jsonObject.optString("message"));
                p = 1;
                callHttp();
                return;
            }
            MyOrderRechargeInfo bean = new Gson().fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
            List<MyOrderRechargeInfo.DataBean> data = bean.getData();
            if (p == 1) mList.clear();
            if (data != null) mList.addAll(data);
            // An empty later page steps p back, so the next load-more asks for the same page
            // again: an empty page 3 leaves p at 2, and the next pull requests 3.
            if ((data == null || data.isEmpty()) && p > 1) p--;
            // The list and the no-data view swap visibility depending on whether mList has any
            // rows.
            rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 列表) {
                // PageModel.endFailedLoad gets the list and the failed page and returns the page
                // number to keep.
                p = PageModel.endFailedLoad(rcyview, p);
            }
            AppTools.toast(exception.getMessage());
        }
    };

    /** A row: title, status, order number, amount, price paid, and the buttons of its status. */
    private class PhoneOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {
        /**
         * The adapter is handed mList itself, the list that onSucceed clears and fills before
         * notifyDataSetChanged.
         */
        PhoneOrderAdapter() {
            super(MyPhoneOrderListAct.this, mList);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyOrderRechargeInfo.DataBean item, int position) {
            ((TextView) holder.getView(R.id.product_name)).setText(item.getTitle());
            ((TextView) holder.getView(R.id.product_state)).setText(item.getStatus_text());
            ((TextView) holder.getView(R.id.product_order_num)).setText("订单号： " + item.getOrderno());
            ((TextView) holder.getView(R.id.product_price)).setText("￥" + item.getMoney());
            ((TextView) holder.getView(R.id.product_num)).setText("x1");
            ((TextView) holder.getView(R.id.total_money)).setText("合计：￥" + item.getPrice());
            holder.getView(R.id.product_coupon).setVisibility(View.GONE);
            TextView btn1 = holder.getView(R.id.order_btn1);
            TextView btn2 = holder.getView(R.id.order_btn2);
            int state = item.getStatus();
            // Status 0 shows 取消订单, 1 shows 客服 and any other status shows 删除订单, matching the three
            // branches of onOrderButton.
            btn1.setText(state == 0 ? "取消订单" : state == 1 ? "客服" : "删除订单");
            // The second button, for payment, appears only for unpaid orders.
            btn2.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            // position is the index at bind time, which onOrderButton uses to read the order back
            // from mList.
            btn1.setOnClickListener(v -> onOrderButton(position));
            btn2.setOnClickListener(v -> {
                Intent intent = new Intent();
                // PayAct receives the order number and the price to pay.
                intent.putExtra("orderno", item.getOrderno());
                intent.putExtra("price", item.getPrice());
                ActivityUtils.push(MyPhoneOrderListAct.this, PayAct.class, intent);
            });
            holder.getView(R.id.order_item_view).setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                // The detail screen is opened by the order id, not the order number.
                ActivityUtils.push(MyPhoneOrderListAct.this, PhoneRechargeOrderDetailAct.class, intent);
            });
        }

        @Override
        protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
            return R.layout.my_recharge_order_list_item;
        }
    }
}
