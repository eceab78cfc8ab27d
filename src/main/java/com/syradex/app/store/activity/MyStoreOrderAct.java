/*
 * Seller-side order management screen: a fragment that pages through store orders by status tab,
 * or through after-sales refund records, and lets the seller cancel, reprice, ship, and approve or
 * refuse refunds. Every network call goes through CallServer with the single objectListener, and
 * the integer request code passed with it chooses which branch of onSucceed handles the reply. The
 * page counter p and the isLoading flag are shared by both lists, so each switch, refresh or
 * successful action sets p back to 1 before refetching. Both lists sit on one screen, and the tab
 * bar's visibility records which one is showing.
 */
package com.syradex.app.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.timmy.tdialog.TDialog;
import com.syradex.app.R;
import com.syradex.app.bean.RefuseDialogBean;
import com.syradex.app.bean.RefuseReason;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.bean.StoreOrderListBean1;
import com.syradex.app.bean.StoreOrderListBean2;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.store.adapter.StoreOrderAdapter;
import com.syradex.app.store.adapter.StoreOrderAdapter1;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.MyOrderFilterAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyStoreOrderAct extends Fragment {

    /**
     * These lie outside 0–6, the codes the other requests use, so the replies to 拒绝退货原因 and 退款审核
     * reach their own cases in onSucceed; 去发货 is instead the request code handed to
     * ActivityUtils.push when the shipment screen is opened.
     */
    private static final int 去发货 = 305;
    private static final int 拒绝退货原因 = 602;
    private static final int 退款审核 = 633;

    private Unbinder unbinder;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview1)
    SuperRecyclerView rcyview1;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    private StoreOrderAdapter1 adapter1;
    /**
     * Page number for whichever list is loading, shared by the order and after-sales lists; every
     * path that starts a list afresh sets it to 1 first, and load-more increments it before the
     * request reads it.
     */
    private int p = 1;
    //标题下标
    private int status = 0;
    /**
     * Filter value sent to order_list, set from the selected tab; the value "waitPintuan" instead
     * routes callHttp to the group-order endpoint.
     */
    private String state_type;
    private final int intentType = 0;

    public MyStoreOrderAct() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_order, container, false);
        StatusBarUtil.setLightMode(getActivity());
        // Binding has to come before any view use below; the matching unbind in onDestroyView sets
        // these fields back to null.
        unbinder = ButterKnife.bind(this, view);
        titleName.setText("订单管理");

        // State has to be set before initTablayout selects tab number status and callHttp reads
        // state_type.
        status = 0;
        state_type = "0";

        initTablayout();
        callHttp();
        initRecycler();
        initRecycler1();//售后
        // Registration pairs with the unregister in onDestroyView; while registered, a login
        // change refetches the order list.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the llNoData check in onSucceed relies on for
        // replies that arrive late; EventBus is released here because it was registered in
        // onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Last argument of the list requests: true at first load and after a tab change, false after
     * pull-to-refresh or load-more; action requests pass their own fixed value instead.
     */
    boolean isLoading = true;

    /**
     * Tagged EventBus handler; only the string "success" triggers a reload, using whatever page
     * and filter are current, so p is not reset here.
     */
    @Subscriber(tag = "loginstatus")
    public void getLoginStatusChanged(String success) {
        if ("success".equals(success)) {
            callHttp();
        }
    }

    /**
     * Position of the order last sent to the shipment screen, set in onPay just before launching
     * it.
     */
    int shippingPosition;

    private void callHttp() {

        // Only "waitPintuan" uses the group-order endpoint, answered as code 4; every other value
        // goes to order_list as code 0 with the search fields left empty. Both ask for 15 rows per
        // page, the same size callHttp1 uses.
        if (state_type.equals("waitPintuan")) {
            Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerorder/waitPintuan", RequestMethod.POST);
            mRequest.add("page", p);
            mRequest.add("pagesize", 15);
            CallServer.getRequestInstance().add(getActivity(), 4, mRequest, objectListener, true, isLoading);
        } else {
            Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerorder/order_list", RequestMethod.POST);
            mRequest.add("state_type", state_type);//全部传0，待支付state_new,待发货：state_pay,待收货：state_send,已取消：state_cancel
            mRequest.add("order_sn", "");//订单编号
            mRequest.add("buyer_name", "");//买家用户名
            mRequest.add("query_start_date", "");//起始时间
            mRequest.add("query_end_date", "");//结束时间
            mRequest.add("page", p);
            mRequest.add("pagesize", 15);
            CallServer.getRequestInstance().add(getActivity(), 0, mRequest, objectListener, true, isLoading);
        }
    }

    /**
     * mList2 is a per-reply staging buffer for converted group orders; mList holds the rows given
     * to adapter and mList1 the rows given to adapter1. Replies clear and refill these in place,
     * so the lists handed to the adapters are never swapped for new objects.
     */
    List<StoreOrderListBean.ResultBean.OrderListBean> mList2 = new ArrayList<>();
    List<StoreOrderListBean.ResultBean.OrderListBean> mList = new ArrayList<>();
    List<StoreOrderListBean2.ResultBean.RefundListBean> mList1 = new ArrayList<>();
    /**
     * Single listener for every request in this fragment; the what code picks the case. Codes 0, 4
     * and 5 fill lists; 1, 2, 3, 6 and 633 are actions that reload page 1 on success; 602 opens
     * the refusal dialog.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // an answer that comes after the page's views were unbound (its tab was left) has nowhere to show
            if (llNoData == null) {
                return;
            }
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                    // Only code 10000 counts as success; any other reply shows the server's
                    // message and leaves the list as it was.
                    if (jsonObject.optInt("code") == 10000) {
                        StoreOrderListBean b = gson.fromJson(jsonObject.toString(), StoreOrderListBean.class);
                        if (b.getResult().getOrder_list() != null) {
                            // Page 1 replaces the list and later pages append. Example: with 15
                            // rows shown, load-more sets p to 2, and a reply of 15 orders makes
                            // 30; an empty page adds nothing but still ends the load-more spinner.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(b.getResult().getOrder_list());
                                if (rcyview != null) {
                                    rcyview.completeRefresh();
                                }
                            } else {
                                if (b.getResult().getOrder_list().size() > 0) {
                                    mList.addAll(b.getResult().getOrder_list());

                                }
                                if (rcyview != null) {
                                    rcyview.completeLoadMore();
                                }
                            }

                        }

                        // The empty-state view follows the total list size, not this page's, so an
                        // empty later page keeps the rows already loaded on screen.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的订单");

                        } else {
                            if (rcyview != null) {
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            llNoData.setVisibility(View.GONE);
                        }
                        // The adapter is told whether the refund tab's filter is active, then
                        // redrawn.
                        adapter.setRefund(state_type == "state_refund" ? true : false);
                        adapter.notifyDataSetChanged();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:// 取消订单
                    if (jsonObject.optInt("code") == 10000) {

                        // The cancel popup is closed only once the server accepts the cancel; a
                        // rejected request shows the message and leaves the popup and its typed
                        // reason open.
                        if (cancelPop != null) {
                            cancelPop.dismiss();
                        }
                        p = 1;
                        callHttp();
                        AppTools.toast("取消成功");

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 2://减价
                    if (jsonObject.optInt("code") == 10000) {

                        // As with cancel, the price popup closes only after the server accepts the
                        // new price, and page 1 is then reloaded to show it.
                        if (pop != null) {
                            pop.dismiss();
                        }
                        p = 1;
                        callHttp();
                        AppTools.toast("修改成功");

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                // Code 3 shows the server's message on both outcomes and reloads page 1 on
                // success.
                case 3:
                    if (jsonObject.optInt("code") == 10000) {


                        p = 1;
                        callHttp();

                        AppTools.toast(jsonObject.optString("message"));

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 4://团购订单
                    if (jsonObject.optInt("code") == 10000) {
                        // 通过 Gson 解析
                        StoreOrderListBean1 b1 = gson.fromJson(jsonObject.toString(), StoreOrderListBean1.class);
                        // Each group-order item becomes an order row with exactly one goods entry
                        // built from the item's own goods fields, which lets the regular order
                        // adapter show it.
                        if (b1.getResult().getList() != null) {
                            // Cleared per reply so that only this page's converted rows are added
                            // to mList below.
                            mList2.clear();
                            for (int i = 0; i < b1.getResult().getList().size(); i++) {
                                StoreOrderListBean.ResultBean.OrderListBean orderListBean = new StoreOrderListBean.ResultBean.OrderListBean();
                                StoreOrderListBean1.ResultBean.ListBean listBean = b1.getResult().getList().get(i);
                                orderListBean.setOrder_sn(listBean.getOrder_sn());
                                orderListBean.setOrder_id(listBean.getOrder_id());
                                orderListBean.setAdd_time1(listBean.getAdd_time());
                                orderListBean.setStore_id(listBean.getStore_id());
                                orderListBean.setOrder_amount(listBean.getOrder_amount());

                                List<StoreOrderListBean.ResultBean.OrderListBean.ExtendOrderGoodsBean> listGoodsListBean = new ArrayList<>();
                                StoreOrderListBean.ResultBean.OrderListBean.ExtendOrderGoodsBean GoodsListBean = new StoreOrderListBean.ResultBean.OrderListBean.ExtendOrderGoodsBean();
                                GoodsListBean.setGoods_id(listBean.getGoods_id());
                                GoodsListBean.setGoods_name(listBean.getGoods_name());
                                GoodsListBean.setGoods_price(listBean.getGoods_price());
                                GoodsListBean.setGoods_image(listBean.getGoods_image());
                                GoodsListBean.setGoods_num(listBean.getGoods_num());
                                listGoodsListBean.add(GoodsListBean);
                                orderListBean.setExtend_order_goods(listGoodsListBean);
                                mList2.add(orderListBean);
                            }
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(mList2);
                                rcyview.completeRefresh();
                            } else {
                                if (b1.getResult().getList().size() > 0) {
                                    mList.addAll(mList2);
                                }
                                rcyview.completeLoadMore();
                            }
                        }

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
                    }

                    break;
                case 5://所有售后
                    if (jsonObject.optInt("code") == 10000) {
                        // After-sales replies follow the same replace-or-append rule on mList1 and
                        // rcyview1, and switch the same no-data view.
                        StoreOrderListBean2 b1 = gson.fromJson(jsonObject.toString(), StoreOrderListBean2.class);
                        if (b1.getResult().getRefund_list() != null) {
                            if (p == 1) {
                                mList1.clear();
                                mList1.addAll(b1.getResult().getRefund_list());
                                rcyview1.completeRefresh();
                            } else {
                                if (b1.getResult().getRefund_list().size() > 0) {
                                    mList1.addAll(b1.getResult().getRefund_list());
                                }
                                rcyview1.completeLoadMore();
                            }
                        }

                        if (mList1.size() == 0) {
                            rcyview1.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的订单");
                        } else {
                            rcyview1.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter1.notifyDataSetChanged();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 6:// 确认退货
                    if (jsonObject.optInt("code") == 10000) {

                        // Approving from the after-sales list reloads that list through callHttp1,
                        // not the order list.
                        p = 1;
                        callHttp1();
                        AppTools.toast("退款成功");

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                // The refusal dialog opens only on a successful reply with a non-null reason list;
                // a failed reply shows no message.
                case 拒绝退货原因:
                    if (jsonObject.optInt("code") == 10000) {
                        RefuseReason refuseReason = gson.fromJson(jsonObject.toString(), RefuseReason.class);
                        List<String> result = refuseReason.getResult();
                        if (result != null) {
                            initReasonDialog(result);
                        }
                    }
                    break;
                // Reply to refuseRefund for both approval and refusal; success reloads page 1 of
                // the order list.
                case 退款审核:
                    if (jsonObject.optInt("code") == 10000) {
                        ToastUtils.showShort("操作成功");
                        p = 1;
                        callHttp();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure, whatever the request, only shows the exception message; refresh
            // spinners and open popups are left as they are.
            AppTools.toast(exception.getMessage());
        }
    };


    private void initTablayout() {

        // Tab order is the index onTabSelected maps to state_type, positions 0–5, so adding or
        // reordering tabs means changing both places.
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("待发货"));
        xtablayout.addTab(xtablayout.newTab().setText("待收货"));
        xtablayout.addTab(xtablayout.newTab().setText("退款/售后"));

        xtablayout.addTab(xtablayout.newTab().setText("已取消"));

        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);

        xtablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);

        // The listener is attached after this select, so selecting the starting tab sends no
        // request; the first load comes from callHttp in onCreateView.
        xtablayout.getTabAt(status).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Any tab change restarts at page 1 with isLoading on; a position outside 0–5
                // keeps the previous state_type.
                int position = tab.getPosition();
                p = 1;
                isLoading = true;
                if (position == 0) {
                    state_type = "0";
                } else if (position == 1) {
                    state_type = "state_new";
                } else if (position == 2) {
                    state_type = "state_pay";
                } else if (position == 3) {
                    state_type = "state_send";
                } else if (position == 4) {
                    state_type = "state_refund";

                } else if (position == 5) {
                    state_type = "state_cancel";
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
     * Reloads page 1 of the list that is showing (after-sales when the tab bar is hidden,
     * otherwise orders) whenever the fragment resumes, including on return from ShipmentActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        p = 1;
        if (xtablayout.getVisibility() == View.GONE) {
            callHttp1();
        } else {
            callHttp();
        }
    }

    StoreOrderAdapter adapter;

    private void initRecycler() {

        // The adapter is handed mList itself; onSucceed changes that list in place and then calls
        // notifyDataSetChanged.
        adapter = new StoreOrderAdapter(getActivity(), mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(linearLayoutManager);

        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        //设置下拉刷新样式
        rcyview.setRefreshProgressStyle(22);
        //设置加载更多样式
        rcyview.setLoadingMoreProgressStyle(2);
        //设置下拉刷新和上拉加载更多的监听
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh and load-more send with isLoading false, and it stays false
                // until a tab change sets it true again.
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
        //设置点击事件

        adapter.setItemCancelClickListener(new StoreOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                StoreOrderListBean.ResultBean.OrderListBean orderListBean = mList.get(position);
                if (orderListBean != null) {
                    // Cancel is offered only for orders whose order_state is 10; taps on other
                    // states do nothing.
                    if (mList.get(position).getOrder_state() == 10) {
                        showCancelPop(position);
                    }
                }
            }
        });
        adapter.setItemPayClickListener(new StoreOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                StoreOrderListBean.ResultBean.OrderListBean orderListBean = mList.get(position);
                if (orderListBean != null) {
                    int status = mList.get(position).getOrder_state();
                    StoreOrderListBean.ResultBean.OrderListBean listBean = mList.get(position);
                    // The same button acts by order_state: 10 opens the price-change popup, 20
                    // opens ShipmentActivity with the order id as a string under request code 去发货,
                    // and other states do nothing.
                    if (status == 10) {
                        showChangePop(position);
                    } else if (status == 20) {
                        Intent intent = new Intent();
                        shippingPosition = position;
                        intent.putExtra("order_id", String.valueOf(listBean.getOrder_id()));
                        ActivityUtils.push(getActivity(), ShipmentActivity.class, intent, 去发货);
                    }
                }
            }

            @Override
            public void onRefuse(int position) {
                StoreOrderListBean.ResultBean.OrderListBean orderListBean = mList.get(position);
                // Refusal takes two steps: getReason fetches the reasons, and the dialog built
                // from that reply acts on the order saved there.
                getReason(orderListBean);
            }

            @Override
            public void onConfirm(int position) {
                StoreOrderListBean.ResultBean.OrderListBean orderListBean = mList.get(position);
                // Approval first shows the refund amount for confirmation; its confirm button
                // sends seller_state 2 through refuseRefund.
                initConfirmDialog(orderListBean.getRefund_amount(), position);
            }
        });

        rcyview.setAdapter(adapter);
    }

    private void getReason(StoreOrderListBean.ResultBean.OrderListBean orderListBean) {
        // Saved for the reason dialog, which opens from the server reply and has no row position
        // of its own; refuseRefund later reads this field.
        refundBean = orderListBean;
        String url = "https://mall.example/api/Sellerorder/getReasonsForRefusal";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        mRequest.add("refund_id", orderListBean.getRefund_id());
        // Sent as code 602 with isLoading false; onSucceed turns the reply into initReasonDialog.
        CallServer.getRequestInstance().add(getActivity(), 拒绝退货原因, mRequest, objectListener, true, false);
    }

    /**
     * Kept so both dialog buttons can dismiss it; replaced each time initConfirmDialog runs.
     */
    private TDialog confirmDialog;

    private void initConfirmDialog(String refund_amount, final int posi) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.confirm_refund_dialog, null, false);
        TextView tv_amount = view.findViewById(R.id.tv_amount);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(view1 -> {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
        });
        tv_amount.setText("￥" + refund_amount);
        tv_confirm.setOnClickListener(view2 -> {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            // Approval reuses refuseRefund with the reason text 同意 and seller_state 2; the order
            // is read from mList by position when the button is pressed.
            refuseRefund("同意", 2, mList.get(posi));
        });
        // Hosted by the child fragment manager at 85% of screen width, and a tap outside does not
        // close it.
        confirmDialog = new TDialog.Builder(getChildFragmentManager())
                .setDialogView(view)
                .setScreenWidthAspect(getContext(), 0.85f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .create();
        confirmDialog.show();

    }

    /**
     * Rebuilds the shared dialogDatas with every reason unchecked, then lists them through
     * RefuseDialogAdapter, which keeps at most one checked and shows et_reason for the 其他 entry.
     */
    private void initReasonDialog(List<String> result) {
        int size = result.size();
        dialogDatas.clear();
        for (int i = 0; i < size; i++) {
            dialogDatas.add(new RefuseDialogBean(result.get(i), false));
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.refuse_dialog, null, false);
        RecyclerView rv_reasons = view.findViewById(R.id.rv_reasons);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        EditText et_reason = view.findViewById(R.id.et_reason);
        tv_cancel.setOnClickListener(view1 -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        rv_reasons.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dialogAdapter = new RefuseDialogAdapter(this, getActivity(), dialogDatas, R.layout.item_refuse_dialog, et_reason);
        rv_reasons.setAdapter(dialogAdapter);
        // The dialog closes first; then the first checked reason is sent with seller_state 3. For
        // 其他 the typed text is sent if there is any, otherwise the word itself. With nothing
        // checked the dialog is already gone and only a toast appears.
        tv_confirm.setOnClickListener(view13 -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            int size1 = dialogDatas.size();
            for (int i1 = 0; i1 < size1; i1++) {
                if (dialogDatas.get(i1).second) {
                    if ("其他".equals(dialogDatas.get(i1).first)) {
                        if (!TextUtils.isEmpty(et_reason.getText())) {
                            refuseRefund(et_reason.getText().toString(), 3, refundBean);
                        } else {
                            refuseRefund("其他", 3, refundBean);
                        }
                    } else {
                        refuseRefund(dialogDatas.get(i1).first, 3, refundBean);

                    }
                    return;
                }
            }
            ToastUtils.showShort("请选择原因");
        });
        dialog = new TDialog.Builder(getChildFragmentManager())
                .setDialogView(view)
                .setScreenWidthAspect(getActivity(), 0.85f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .create();
        dialog.show();

    }

    /**
     * RefuseDialogAdapter reaches this list through the fragment to clear the checked flags, which
     * is why it is package-visible.
     */
    List<RefuseDialogBean> dialogDatas = new ArrayList<>();
    private StoreOrderListBean.ResultBean.OrderListBean refundBean;
    private CommonAdapterForSuper<RefuseDialogBean> dialogAdapter;
    private TDialog dialog;

    /**
     * Sends a review decision for the refund on orderListBean with the given message and
     * seller_state, 2 from the confirm dialog and 3 from the reason dialog. A null order, as when
     * no refusal was started, sends nothing. The reply arrives as code 退款审核.
     */
    private void refuseRefund(String reason, int stateCode, StoreOrderListBean.ResultBean.OrderListBean orderListBean) {
        if (orderListBean == null) {
            return;
        }

        String refuseUrl = "https://mall.example/api/Sellerrefund/edit";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(refuseUrl, RequestMethod.POST);
        mRequest.add("refund_id", orderListBean.getRefund_id());
        mRequest.add("refund_type", orderListBean.getRefund_type());
        mRequest.add("seller_message", reason);
        mRequest.add("seller_state", stateCode);

        CallServer.getRequestInstance().add(getActivity(), 退款审核, mRequest, objectListener, true, false);

    }


    private void initRecycler1() {

        // After-sales rows live in mList1 with their own recycler and adapter, using the same
        // paging scheme but callHttp1 as the loader.
        adapter1 = new StoreOrderAdapter1(getActivity(), mList1);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview1.setLayoutManager(linearLayoutManager);

        rcyview1.setRefreshEnabled(true);
        rcyview1.setLoadMoreEnabled(true);
        //设置下拉刷新样式
        rcyview1.setRefreshProgressStyle(22);
        //设置加载更多样式
        rcyview1.setLoadingMoreProgressStyle(2);
        //设置下拉刷新和上拉加载更多的监听
        rcyview1.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                isLoading = false;
                p = 1;
                callHttp1();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                p++;
                callHttp1();
            }
        });
        //设置点击事件
        adapter1.setItemCancelClickListener(new StoreOrderAdapter1.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                StoreOrderListBean.ResultBean.OrderListBean orderListBean = mList.get(position);
                if (orderListBean != null) {
                    if (mList.get(position).getOrder_state() == 10) {
                        showCancelPop(position);
                    }
                }
            }
        });

        adapter1.setItemPayClickListener(new StoreOrderAdapter1.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {


                // Approving from the after-sales list posts seller_state 2 directly, without
                // refund_type or a message, as code 6 with the loading flag on.
                Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerrefund/edit", RequestMethod.POST);
                mRequest.add("refund_id", mList1.get(position).getRefund_id());
                mRequest.add("seller_state", 2);

                CallServer.getRequestInstance().add(getActivity(), 6, mRequest, objectListener, true, true);
            }
        });

        rcyview1.setAdapter(adapter1);
    }

    /**
     * tv1 and tv2 swap which recycler is visible; the tab bar is hidden together with the
     * after-sales list, and onResume reads that visibility to decide which list to reload.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.finish_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(getActivity());
                break;
            case R.id.tv1:
                tv1.setTextColor(getResources().getColor(R.color.color_FF420F));
                tv1.setBackgroundResource(R.drawable.bg_radius_select12);
                tv2.setTextColor(getResources().getColor(R.color.color_333333));
                tv2.setBackgroundResource(0);
                rcyview.setVisibility(View.VISIBLE);
                rcyview1.setVisibility(View.GONE);
                // Switching back to orders sends no request, so mList keeps whatever it last held.
                xtablayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv2:
                tv2.setTextColor(getResources().getColor(R.color.color_FF420F));
                tv2.setBackgroundResource(R.drawable.bg_radius_select12);
                tv1.setTextColor(getResources().getColor(R.color.color_333333));
                tv1.setBackgroundResource(0);
                rcyview1.setVisibility(View.VISIBLE);
                rcyview.setVisibility(View.GONE);
                xtablayout.setVisibility(View.GONE);
                //售后订单列表
                p = 1;
                callHttp1();
                break;
            case R.id.finish_btn:
                ActivityUtils.push(getActivity(), MyOrderFilterAct.class);
                break;
        }
    }

    private void callHttp1() {

        // After-sales paging uses the same p and isLoading as the order list; the reply is code 5.
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerrefund/refund_list", RequestMethod.POST);
        mRequest.add("page", p);
        mRequest.add("pagesize", 15);
        CallServer.getRequestInstance().add(getActivity(), 5, mRequest, objectListener, true, isLoading);
    }

    PopWindowUtils pop;

    /**
     * The popup content is filled in the callback: buyer, order number, and the current amount as
     * the input hint. An empty input shows a toast and keeps the popup open; otherwise the typed
     * value goes to order_spay_price as code 2, and the popup closes only when that succeeds.
     */
    private void showChangePop(int position) {


        pop = new PopWindowUtils(getActivity());
        pop.setOnViewClickListener(new PopWindowUtils.ContentView() {

            @Override
            public void getContentView(View view, final PopWindowUtils popWindow) {

                popWindow.setFocusable(true);

                TextView title = view.findViewById(R.id.title);
                TextView confirm_btn = view.findViewById(R.id.confirm_btn);
                TextView order_num = view.findViewById(R.id.order_num);
                EditText input_content = view.findViewById(R.id.input_num_edit);
                title.setText("买家： " + mList.get(position).getBuyer_name());
                order_num.setText("订单号： " + mList.get(position).getOrder_sn());
                input_content.setHint(mList.get(position).getOrder_amount() + "");

                view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (StringUtil.isEmpty(input_content.getText().toString())) {

                            AppTools.toast("请填写修改后的价格");

                        } else {

                            Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerorder/order_spay_price", RequestMethod.POST);
                            mRequest.add("order_id", mList.get(position).getOrder_id());
                            mRequest.add("order_fee", input_content.getText().toString());
                            CallServer.getRequestInstance().add(getActivity(), 2, mRequest, objectListener, true, true);

                        }
                    }
                });

            }
        }).setConView(R.layout.order_change_price_pop)
                .showInCenter(rcyview);

    }

    PopWindowUtils cancelPop;

    /**
     * Same pattern as showChangePop: a reason must be typed, then the order id and reason go to
     * order_cancel as code 1, and case 1 dismisses cancelPop on success.
     */
    private void showCancelPop(int position) {

        cancelPop = new PopWindowUtils(getActivity());
        cancelPop.setOnViewClickListener(new PopWindowUtils.ContentView() {

            @Override
            public void getContentView(View view, final PopWindowUtils popWindow) {

                popWindow.setFocusable(true);

                TextView confirm_btn = view.findViewById(R.id.confirm_btn);
                EditText input_content = view.findViewById(R.id.input_num_edit);

                view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPop.dismiss();
                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (StringUtil.isEmpty(input_content.getText().toString())) {

                            AppTools.toast("请填写理由");

                        } else {
                            Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(
                                    "https://mall.example/api/Sellerorder/order_cancel", RequestMethod.POST);
                            mRequest.add("order_id", mList.get(position).getOrder_id());
                            mRequest.add("reason", input_content.getText().toString());
                            CallServer.getRequestInstance().add(getActivity(), 1, mRequest, objectListener, true, true);

                        }
                    }
                });

            }
        }).setConView(R.layout.pop_input_view)
                .showInCenter(rcyview);

    }

}
