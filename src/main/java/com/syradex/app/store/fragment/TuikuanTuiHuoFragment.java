/*
 * Shows a member's orders in a vertical list with pull-to-refresh, and lets the user cancel,
 * confirm receipt of, delete or pay for an order. Each order-list answer is parsed twice: into
 * MyOrderBean rows in mList, which the click handlers read for status, ids and amounts, and into
 * StoreOrderListBean rows in rows, which the adapter draws. Positions in the two lists must stay
 * aligned. callHttp fetches a page tagged 0, initDialog sends order actions tagged 1 to 3, and
 * objectListener handles all of them, reloading page 1 after a successful action.
 */
package com.syradex.app.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.adapter.StoreOrderAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.PayAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TuikuanTuiHuoFragment extends Fragment {
    @BindView(R.id.recyclerview)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Page sent to the server as p. Page 1 replaces both lists and higher pages append to both.
     */
    private int p = 1;
    /**
     * Sent as orderType in every list request; it is always 0.
     */
    private final int status = 0;
    private String type;
    /**
     * Passed to CallServer for list requests. It starts true and is set false by the first refresh
     * or load-more.
     */
    boolean isLoading = true;
    /**
     * Orders as MyOrderBean rows. The cancel, pay and dialog code read status, ids and amounts
     * here by adapter position.
     */
    List<MyOrderBean.DataBean.ListsBean> mList = new ArrayList<>();
    /**
     * What the adapter shows: the same orders as mList, row for row, read from the same answer in
     * the adapter's bean.
     */
    List<StoreOrderListBean.ResultBean.OrderListBean> rows = new ArrayList<>();

    StoreOrderAdapter adapter;
    private final int intentType = 0;
    /**
     * Replaced by a new dialog each time initDialog runs.
     */
    private AppDialog hintDialog;

    public TuikuanTuiHuoFragment() {
    }

    /**
     * Stores type in the arguments bundle, which the system keeps when it recreates the fragment
     * through the empty constructor.
     */
    public static TuikuanTuiHuoFragment getInstance(String type) {
        TuikuanTuiHuoFragment fragment = new TuikuanTuiHuoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuikuan_tui_huo, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        // The adapter is created here before any request is sent, so it exists by the time any
        // list answer arrives.
        initRecycler();
        return view;
    }

    /**
     * Sends the list request only when SharedInfo holds a user info bean; otherwise it returns
     * without sending anything.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("orderType", status);
            request.add("p", p);
            // Tagged 0 so objectListener reads the answer as an order list.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        }
    }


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
                case 0:
                    // Stops early once the view is unbound, so a late answer changes neither list.
                    if (rcyview == null) {
                        break;
                    }
                    // Order lists succeed on code 200; any other code shows the server's message
                    // and leaves both lists unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // The same data.lists array is parsed again into the adapter's bean type,
                        // so shown has one entry per order in bean, in the same order.
                        List<StoreOrderListBean.ResultBean.OrderListBean> shown = gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("lists").toString(),
                                new TypeToken<List<StoreOrderListBean.ResultBean.OrderListBean>>() {
                                }.getType());
                        // Page 1 replaces both lists together and a later page appends to both, so
                        // index i names the same order in mList and rows. An empty later page
                        // leaves both unchanged.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData().getLists());
                            rows.clear();
                            rows.addAll(shown);
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getData().getLists().size() > 0) {
                                mList.addAll(bean.getData().getLists());
                                rows.addAll(shown);
                            }
                            rcyview.completeLoadMore();
                        }

                        // The empty message shows only when no orders are held at all.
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
                //取消订单

                case 1:
                    // Cancel, confirm and delete answers (tagged 1, 2 and 3) are handled alike. On
                    // code 200 the list reloads from page 1 so the changed order shows its new
                    // state, and the server's message is shown either way.
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                //确认收货
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                //删除订单
                case 3:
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
            AppTools.toast(exception.getMessage());
            // Only list requests tagged 0 have a spinner to stop; action requests only show the
            // message.
            if (what == 0 && rcyview != null) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    private void initRecycler() {
        List<MyOrderBean.DataBean.ListsBean.GoodsListBean> goodsList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MyOrderBean.DataBean.ListsBean listsBean = new MyOrderBean.DataBean.ListsBean();
            listsBean.setOrder_status(1);
            for (int j = 0; j < 2; j++) {
                MyOrderBean.DataBean.ListsBean.GoodsListBean goodsListBean = new MyOrderBean.DataBean.ListsBean.GoodsListBean();
                goodsList.add(goodsListBean);
            }
            listsBean.setGoods_list(goodsList);
            mList.add(listsBean);
        }
        // The adapter keeps rows itself, so rows is only cleared and refilled, never replaced.
        adapter = new StoreOrderAdapter(getActivity(), rows);
        adapter.setType(2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        // Load-more is turned off, so the list is fetched again through pull-to-refresh, which
        // asks for page 1.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        // Refresh turns isLoading off for later list requests and reloads from page 1.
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
                p = p + 1;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new StoreOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // Position i indexes mList, so the click only acts on the order shown if mList
                // lines up with rows. Orders with status 2 open no dialog.
                int status = mList.get(i).getOrder_status();
                if (status != 2) {
                    initDialog(1, "确定取消该订单吗", "确定", i);
                }
            }
        });
        adapter.setItemPayClickListener(new StoreOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onRefuse(int i) {
            }

            @Override
            public void onConfirm(int i) {
            }

            @Override
            public void onPay(int i) {
                // Hands the order number and the amount, as text, to PayAct.
                MyOrderBean.DataBean.ListsBean info = mList.get(i);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrder_sn());
                    intent.putExtra("price", info.getOrder_amount() + "");
                    ActivityUtils.push(getActivity(), PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });


        rcyview.setAdapter(adapter);

    }

    /**
     * 初始化dialog并显示
     *
     * @param hint
     * @param ensuere
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere, int position) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        // The title and text come from the order's status, not from the hint passed in. Status 0
        // offers cancel; 1 offers confirm receipt when shipping_status is 1 and a shipping
        // reminder otherwise. Status 2 offers review and 3 offers delete; any other status keeps
        // an empty title and the passed hint.
        int states = mList.get(position).getOrder_status();
        String title = "";
        hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗";

        } else if (states == 1) {
            if (mList.get(position).getShipping_status() == 1) {
                title = "确认收货";
                hint = "是否要确认收货?";
            } else {
                title = "提醒发货";
                hint = "是否要提醒发货？";
            }

        } else if (states == 2) {
            title = "去评价";
            hint = "是否要去评价";
        } else if (states == 3) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, and the request then depends on the status read when
                // the dialog was built.
                hintDialog.dismiss();
                // Each request gets its own tag (1 cancel, 2 confirm receipt, 3 delete) so
                // objectListener can tell the answers apart.
                switch (type) {
                    case 1:
                        /**
                         * 取消订单
                         */
                        if (states == 0) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/Memberorder/order_cancel", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("id", mList.get(position).getOrder_id());
                            CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);

                            /**
                             * 确认收货
                             */
                        } else if (states == 1) {
                            if (mList.get(position).getShipping_status() == 1) {
                                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/order/queren_order", RequestMethod.POST);
                                request.add("token", SharedInfo.getInstance().gettToken());
                                request.add("id", mList.get(position).getOrder_id());
                                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
                            } else {
                                // A shipping reminder sends no request and only shows a toast.
                                AppTools.toast("提醒成功");
                            }


                            /**
                             * 删除订单
                             */
                        } else if (states == 3) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/train/del", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            // Delete goes to a separate endpoint and sends type 4 along with the
                            // order id.
                            request.add("type", 4);
                            request.add("id", mList.get(position).getOrder_id());
                            CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, true);
                        }

                        break;
                }
            }
        }, ensuere);
        // The cancel button only closes the dialog, and its label comes from the string resources.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so later list answers stop at the rcyview check.
        unbinder.unbind();
    }
}
