/*
 * Shows the signed-in user's transport orders in a paged, pull-to-refresh list filtered by six
 * tabs, and lets the user cancel, delete or pay for an order. A tab change or a list gesture sets
 * the page p and the state/status filter fields, then callHttp posts them. The shared
 * objectListener handles every response and tells requests apart by their what code: 0 for the
 * list, 1 for cancel, 3 for delete. List results replace mList on page 1 and are appended for
 * later pages. The adapter renders mList directly, so a change shows only after
 * notifyDataSetChanged.
 */
package com.syradex.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.TrainTicketOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.MyOrderFilterAct;
import com.syradex.app.view.activity.PayAct;
import com.syradex.app.view.adapter.TrainTicketsOrderListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainTicketsOrderListAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private String title;
    /**
     * Page number sent with the list request. A value of 1 means a fresh list that replaces mList;
     * higher values append to it.
     */
    private int p = 1;
    /**
     * status and state form the filter pair sent with the list request. -1/-1 is the starting
     * all-orders filter, and each tab sets its own pair.
     */
    private int status = -1;
    /**
     * Passed as the last argument of every list request. Tab changes set it true, and
     * pull-to-refresh or load-more set it false; it keeps whatever the last action set.
     */
    boolean isLoading = true;
    TrainTicketsOrderListAdapter adapter;
    List<TrainTicketOrderListBean.DataBean> mList = new ArrayList<>();
    private AppDialog hintDialog;
    private int state = -1;
    /**
     * Order type sent with the list request and given to the adapter. onCreate overwrites this
     * default with the intent extra, or with -1 when the extra is absent.
     */
    private int order_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            order_type = getIntent().getIntExtra("order_type", -1);
            titleName.setText(title);
        }
        // Tabs are set up first so the starting filter matches tab 0. The list request then goes
        // out before initRecycler creates the adapter, and onSucceed needs that adapter by the
        // time it handles the response.
        initTablayout();
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without stored user info no request is sent and only a login toast appears. A refresh or
        // load-more indicator started by a gesture is then not ended here.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/user/transport_order_lists", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", status);
            request.add("page", p);
            // Page size is fixed at 15, so page p covers orders 15*(p-1)+1 to 15*p, e.g. page 3
            // covers 31 to 45.
            request.add("page_size", 15);
            request.add("state", state);
            request.add("order_type", order_type);
            // Request code 0 sends the response to the list branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("请先登录");
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("处理中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.addTab(xtablayout.newTab().setText("退款"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached. This avoids a second list request on
        // top of the one onCreate already sends.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each position maps to a fixed state/status pair, e.g. tab 3 sends state 1 with
                // status 1 and tab 5 sends state 1 with status 2. p goes back to 1 so results for
                // the new filter replace the list rather than append.
                int position = tab.getPosition();
                isLoading = true;
                p = 1;
                if (position == 0) {
                    state = -1;
                    status = -1;
                } else if (position == 1) {
                    state = 2;
                    status = 0;
                } else if (position == 2) {
                    state = 2;
                    status = 1;
                } else if (position == 3) {
                    state = 1;
                    status = 1;
                } else if (position == 4) {
                    state = 9;
                    status = 0;
                } else if (position == 5) {
                    state = 1;
                    status = 2;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it does not reload the list.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void initRecycler() {
        adapter = new TrainTicketsOrderListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response replaces mList; isLoading is false
                // for both gestures.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p moves forward before the request is sent. If the request fails, endListLoading
                // recomputes p.
                p = p + 1;
                callHttp();
            }
        });
        // The adapter gets order_type before any data arrives, and again after every successful
        // list response.
        adapter.setType(order_type);
        //取消订单
        adapter.setItemCancelClickListener(new TrainTicketsOrderListAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                // initDialog replaces this hint when the order's state/status pair is 2/0, 2/1 or
                // 9/0. Type 1 is the only type that lets confirmation send a request.
                initDialog(1, "确定取消该订单吗？", "确定", position);
            }
        });
        //跳转到支付
        adapter.setItemPayClickListener(new TrainTicketsOrderListAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // position indexes mList directly, so it must match the adapter's row for the same
                // list.
                TrainTicketOrderListBean.DataBean info = mList.get(position);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_sn", info.getOrderno());
                    intent.putExtra("orderno", info.getOrderno());
                    // The price is passed as a String built from the order's total.
                    intent.putExtra("price", info.getTotal_pay_cash() + "");
                    ActivityUtils.push(TrainTicketsOrderListAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });

        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.finish_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                ActivityUtils.push(this, MyOrderFilterAct.class);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

    /**
     * 弹出确认对话框，标题和提示按订单的 state/status 决定（取消或删除订单）
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere, final int position) {
        // A new dialog is built on every call and stored in hintDialog, which both button
        // listeners use to dismiss it.
        hintDialog = new AppDialog(this, R.style.dialog_style);

        // These locals shadow the tab filter fields and hold the tapped order's own state and
        // status. The title, hint and action therefore depend on the order, not on the selected
        // tab.
        int state = mList.get(position).getState();
        int status = mList.get(position).getStatus();

        // For pairs other than 2/0, 2/1 and 9/0 the title stays empty and the caller's hint is
        // kept; confirming then sends nothing.
        String title = "";
        if (state == 2 && status == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (state == 2 && status == 1) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (state == 9 && status == 0) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title); //设置窗口标题
        hintDialog.setDialogHint(hint); //设置提示信息
        hintDialog.show();  //显示出来

        // On confirm, pairs 2/0 and 2/1 post a cancel with request code 1, and 9/0 deletes through
        // deleteOrderHttp with code 3. On success, objectListener reloads page 1 for both.
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() { //监听确认按钮
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                    if (state == 2 && status == 0) {
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/order/transport_order_cancel", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // mList is read again when the button is pressed, so the list must not
                        // have changed since the dialog opened. Otherwise a different order number
                        // would be sent.
                        request.add("orderno", mList.get(position).getOrderno()); // 订单号
                        CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 1, request, objectListener, true, true);
                    } else if (state == 2 && status == 1) {
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/order/transport_order_cancel", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        request.add("orderno", mList.get(position).getOrderno()); // 订单号
                        CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 1, request, objectListener, true, true);

                    } else if (state == 9 && status == 0) {
                        deleteOrderHttp(position);
                    }
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {  //监听取消按钮
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * 删除订单接口
     */
    private void deleteOrderHttp(int position) {
        // Deletes by the order's id rather than its order number, with type fixed at 7. Request
        // code 3 sends the response to the delete branch of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", 7);
        request.add("id", mList.get(position).getId());
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // One listener serves all three request codes. Every response body is logged before
            // the what code is checked.
            JSONObject jsonObject = response.get();
            Log.e("火车票订单列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // When the code is not 200, the server message is shown and the list indicator
                    // is ended through endListLoading.
                    if (jsonObject.optInt("code") == 200) {
                        TrainTicketOrderListBean bean = gson.fromJson(jsonObject.toString(), TrainTicketOrderListBean.class);
                        // Page 1 replaces the list and ends a refresh. Later pages append only
                        // non-empty data and end a load-more, so an empty later page leaves mList
                        // unchanged.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();  //结束刷新
                        } else {
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();   //结束加载更多
                        }

                        // Visibility depends on the whole mList, not on the latest page, so an
                        // empty page 3 after two full pages still shows the list.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);  //隐藏内容
                            llNoData.setVisibility(View.VISIBLE);  //没有数据时显示的布局
                        } else {
                            rcyview.setVisibility(View.VISIBLE); //显示内容
                            llNoData.setVisibility(View.GONE);  //没有数据时显示的布局
                        }
                        adapter.setType(order_type);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // After a successful cancel, the list reloads from page 1 using the
                        // current tab's filter and the current isLoading value.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        // A successful delete reloads page 1 the same way a cancel does, so the
                        // removed order drops out of the list.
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
            // Every failure shows the exception message. Only a list request (code 0) has a
            // refresh or load-more indicator to stop.
            AppTools.toast(exception.getMessage());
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
        // PageModel.endFailedLoad receives the list view and the current page, and its return
        // value becomes the new p.
        p = PageModel.endFailedLoad(rcyview, p);
    }

}
