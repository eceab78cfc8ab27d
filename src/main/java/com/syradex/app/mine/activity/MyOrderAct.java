/*
 * Shows the signed-in member's product orders as a paged list, filtered by a state chosen on a
 * five-tab bar. onCreate reads an optional starting state from the intent, builds the tabs, queues
 * the first list request and then sets up the recycler and its adapter. Every request reports to
 * the single objectListener, which branches on the request code: 0 for the order list and 1 for a
 * cancel. The fields page, status and isLoading are shared by the tab listener, pull-to-refresh,
 * load-more and the cancel handler. Each of these changes them and then calls callHttp, which
 * reads them when it builds the request.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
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

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.ProductOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.MyOrderFilterAct;
import com.syradex.app.view.activity.PayAct;
import com.syradex.app.view.adapter.MyProductOrderAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderAct extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    /**
     * State filter sent as state_type: "" means all orders; the tabs set it to state_new,
     * state_pay, state_send or state_noeval.
     */
    private String status = "";
    MyProductOrderAdapter adapter;
    /**
     * Passed as the last argument of CallServer.add for list requests; true for the first load and
     * after a tab change, false once a pull-to-refresh or load-more starts, and it stays false
     * until a tab is picked again.
     */
    boolean isLoading = true;
    private AppDialog hintDialog;
    private final int intentType = 0;

    /**
     * Orders from every group of every loaded page, in one flat list; it is handed to the adapter
     * and only cleared or appended in place, followed by notifyDataSetChanged.
     */
    List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);

        ButterKnife.bind(this);

        titleName.setText("商品订单");

        // Callers that send no "intentType" keep "" (all orders); initTablayout calls status.equals on it.
        if (getIntent().hasExtra("intentType")) status = getIntent().getStringExtra("intentType");

        // The starting tab is selected before its listener is attached, so this order issues
        // exactly one first request; onSucceed calls adapter.notifyDataSetChanged, so initRecycler
        // has to have run before a response is handled.
        initTablayout();
        callHttp();
        initRecycler();

    }

    /**
     * Posts one page of 15 orders for the current status and page under request code 0, which
     * routes the reply to the list branch of onSucceed.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.POST);
        request.add("order_key", "");
        request.add("state_type", status);
        request.add("page", page);
        request.add("per_page", 15);
        // The member and date picked in MyOrderFilterAct ("0" for none), when it opened this screen.
        if (getIntent().hasExtra("member_id")) request.add("member_id", getIntent().getStringExtra("member_id"));
        if (getIntent().hasExtra("date_type")) request.add("date_type", getIntent().getStringExtra("date_type"));
        // Code 0 marks this as a list request, both for onSucceed and for onFailed, which ends
        // loading only for code 0.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * 1-based page to request next: reset to 1 by a tab change, a refresh or a successful cancel,
     * raised by load-more before the request, and stepped back by endListLoading when a list
     * request fails.
     */
    private int page = 1;//默认加载第几页(传入下一个page)
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://商品订单
                    // Only a code of 10000 is treated as success; anything else shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 10000) {
                        ProductOrderListBean bean = gson.fromJson(jsonObject.toString(), ProductOrderListBean.class);
                        if (bean.getResult().getOrder_group_list() != null) {
                            List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> order_list = null;
                            // Page 1 replaces the list and later pages append to it. For example,
                            // page 1 with groups of 3 and 2 orders gives 5 rows, and a page 2 with
                            // one group of 4 then gives 9.
                            if (page == 1) {
                                mList.clear();
                                for (int i = 0; i < bean.getResult().getOrder_group_list().size(); i++) {
                                    order_list = bean.getResult().getOrder_group_list().get(i).getOrder_list();
                                    mList.addAll(order_list);
                                }
                                // Closes the pull-to-refresh indicator; the else branch closes the
                                // load-more indicator instead.
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getOrder_group_list().size() > 0) {
                                    for (int i = 0; i < bean.getResult().getOrder_group_list().size(); i++) {
                                        order_list = bean.getResult().getOrder_group_list().get(i).getOrder_list();
                                        mList.addAll(order_list);
                                    }
                                }
                                rcyview.completeLoadMore();
                            }
                        }

                        Log.e("=========", "mList.size:" + mList.size());
                        // The empty view shows when no orders remain after the merge, and is
                        // hidden again as soon as the list has rows.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的订单");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        // A rejected list request still has to end the refresh or load-more that
                        // started it, and it undoes the page step.
                        endListLoading();
                    }
                    break;
                case 1://取消订单
                    // After a successful cancel, page 1 is reloaded with the current status so the
                    // row shows its new state.
                    if (jsonObject.optInt("code") == 10000) {
                        page = 1;
                        callHttp();
                        AppTools.toast("取消成功");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Codes 2 and 3 get the same handling as a cancel, except that the toast shows the
                // server's message.
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        page = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        page = 1;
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
            // Any transport failure shows the exception text; a failed list request also ends its
            // loading.
            AppTools.toast(exception.getMessage());
            // Only the list request has a refresh or load-more to end.
            if (what == 0) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        page = PageModel.endFailedLoad(rcyview, page);
    }


    /**
     * Tab indexes 0 to 4 must stay in the same order as the status mapping below and the one in
     * onTabSelected.
     */
    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("待发货"));
        xtablayout.addTab(xtablayout.newTab().setText("待收货"));
        xtablayout.addTab(xtablayout.newTab().setText("待评价"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        int select = 0;
        // A status that matches none of these keeps tab 0 selected but is still sent to the server
        // unchanged.
        if (status.equals("")) {
            select = 0;
        } else if (status.equals("state_new")) {
            select = 1;
        } else if (status.equals("state_pay")) {
            select = 2;
        } else if (status.equals("state_send")) {
            select = 3;
        } else if (status.equals("state_noeval")) {
            select = 4;
        }
        xtablayout.getTabAt(select).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // A new filter restarts paging, and the request shows the loading indicator again.
                page = 1;
                isLoading = true;
                if (position == 0) {
                    status = "";
                } else if (position == 1) {
                    status = "state_new";
                } else if (position == 2) {
                    status = "state_pay";
                } else if (position == 3) {
                    status = "state_send";
                } else if (position == 4) {
                    status = "state_noeval";
                }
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

    /**
     * Binds the adapter to mList and wires the refresh, load-more, cancel and pay callbacks.
     */
    private void initRecycler() {
        adapter = new MyProductOrderAdapter(MyOrderAct.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The recycler's own pull indicators are shown here, so isLoading is turned off
                // for these requests.
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // The page is raised before the request; if it fails, endListLoading steps it back
                // so the same page is retried.
                page++;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyProductOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // Opens a type-0 confirmation for row i; initDialog sets the final title and hint
                // from that order's state.
                initDialog(0, "确定取消该订单吗", "确定", i);
            }
        });
        adapter.setItemPayClickListener(new MyProductOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // i is the row index into mList; the order's pay_sn is passed to PayAct.
                ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean orderListBean = mList.get(i);
                if (orderListBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_sn", orderListBean.getPay_sn());
                    ActivityUtils.push(MyOrderAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Back closes this screen; finish_btn opens MyOrderFilterAct, which can start this screen
     * again with member_id and date_type extras.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;
        }
    }

    /**
     * 启动弹窗
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";

        hint.toString();
        // This local int shadows the status field and holds the order's order_state, not the tab
        // filter.
        int status = mList.get(position).getOrder_state();

        // State 10 gets the cancel title and hint, and state 30 gets the confirm-receipt ones; any
        // other state leaves the title empty and keeps the hint passed in.
        if (status == 10) {
            title = "取消订单";
            hint = "确定取消该订单吗";
        } else if (status == 30) {
            title = "确认收货";
            hint = "确定该订单已收货吗？";
        }

        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 0://确认框
                        // Confirming on a state-10 order posts order_cancel under code 1 with the
                        // loading indicator on; on success, onSucceed reloads page 1.
                        if (status == 10) {//取消订单
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_cancel", RequestMethod.POST);
                            request.add("order_id", mList.get(position).getOrder_id());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 1, request, objectListener, true, true);
                        } else if (status == 30) {//确认收货

                        }
                        break;
                }
            }
        }, ensuere);
        // Cancel only closes the dialog, and no request is made.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
