/*
 * Shows the signed-in user's video recharge orders as a paged list filtered by a status tab, and
 * offers cancel, pay, delete or a support call for each order depending on its status. List,
 * cancel and delete requests all go to CallServer with objectListener, and the request code (0
 * list, 1 cancel, 3 delete) picks how onSucceed handles the JSON reply. The fields p, status and
 * isLoading hold the paging and filter state: tab changes and refresh set p to 1, load-more
 * increments it, and onSucceed replaces mList when p is 1 and appends to it otherwise. In
 * onCreate, views are bound before initTablayout and initRecycler use them, and the first callHttp
 * is sent before initRecycler builds the adapter that onSucceed notifies.
 */
package com.syradex.app.view.activity;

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
import com.syradex.app.bean.MyOrderRechargeInfo;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.MyVideoRechargeOrderAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyVdieoRechOrderListAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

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
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;


    private String title;
    /**
     * Page number sent as "page"; a list reply arriving while it is 1 replaces mList instead of
     * appending.
     */
    private int p = 1;
    /**
     * Status filter sent with the list request; -1 is the first tab, and tabs 1 to 4 send 0, 1, 2
     * and 4.
     */
    private int status = -1;
    /**
     * Passed as the last argument to CallServer; true for the first load and tab switches, false
     * for pull-to-refresh and load-more.
     */
    boolean isLoading = true;
    /**
     * Backing list shared with the adapter; positions from the adapter's cancel and pay callbacks
     * index into it.
     */
    List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    MyVideoRechargeOrderAdapter adapter;

    /**
     * Replaced by a new dialog on each initDialog call.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");

            titleName.setText(title);
        }

        initTablayout();

        callHttp();
        initRecycler();
    }

    /**
     * Posts the list query with the token, current status, page p and a fixed page size of 15
     * under request code 0; when there is no user info, it only shows a login toast and sends
     * nothing.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/user/video_order", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", status);
            request.add("page", p);
            request.add("page_size", 15);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("请先登录");
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("进行中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so this selection sends no request;
        // onCreate calls callHttp itself.
        xtablayout.getTabAt( 0 ).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Maps position to status, e.g. tab 3 gives status 2; no tab sends status 3.
                int position = tab.getPosition();
                isLoading = true;
                // Resetting to page 1 makes the reply replace the list shown under the previous
                // tab.
                p = 1;
                if (position == 0) {
                    status = -1;
                } else if (position == 1) {
                    status = 0;
                } else if (position == 2) {
                    status = 1;
                } else if (position == 3) {
                    status = 2;
                } else if (position == 4) {
                    status = 4;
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

    private void initRecycler() {
        adapter = new MyVideoRechargeOrderAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//可刷新设置
        rcyview.setLoadMoreEnabled(true);//可加载更多设置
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
                // Page is advanced before the request, so after two pages have loaded this asks
                // for page 3 and onSucceed appends its rows.
                p++;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyVideoRechargeOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // Passes action type 1; initDialog replaces this hint with wording chosen from the
                // order's status.
                initDialog(1, "确定取消该订单吗？", "确定", i);
            }
        });
        adapter.setItemPayClickListener(new MyVideoRechargeOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // Sends the order number and the price as a string to PayAct.
                MyOrderRechargeInfo.DataBean info = mList.get(i);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    intent.putExtra("price", info.getPrice() + "");
                    ActivityUtils.push(MyVdieoRechOrderListAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // The back view pops this activity; finish_btn opens MyOrderFilterAct.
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
     * Reads the status of the order at position to pick the title and hint: 0 offers cancel, 1 a
     * support call, and 2 to 4 delete. For any other status the title stays empty and the passed
     * hint is kept.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere, int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        int states = mList.get(position).getStatus();
        String title = "";
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "客服电话";
            hint = "是否要拨打客服电话？";
        } else if (states == 2) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        } else if (states == 3) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        } else if (states == 4) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        // The lambda captures states and position as they were when the dialog opened, and acts
        // only when type is 1.
        hintDialog.setDialogEnsuereListener(view -> {
            hintDialog.dismiss();
            if (type == 1) {
                if (states == 0) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/order/cancel_order", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("type", 6);
                    request.add("id", mList.get(position).getId());
                    CallServer.getRequestInstance().add(MyVdieoRechOrderListAct.this, 1, request, objectListener, true, true);
                } else if (states == 1) {
                    //进行中-拨打客服电话
                    String kefu_phone = (String) SPUtil.get(this, "kefu_phone", "");
                    // The support number is read from SPUtil under "kefu_phone"; when it is empty,
                    // a toast is shown instead of dialing.
                    if (!StringUtil.isEmpty(kefu_phone)) {
                        AppTools.callTel(MyVdieoRechOrderListAct.this, kefu_phone);
                    } else {
                        AppTools.toast("暂无客服电话");
                    }
                } else if (states == 2) {
                    deleteOrderHttp(position);
                } else if (states == 3) {
                    deleteOrderHttp(position);
                } else if (states == 4) {
                    deleteOrderHttp(position);
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(view -> {
            hintDialog.dismiss();
        }, getString(R.string.dialog_btn_cancel));
    }

    private void deleteOrderHttp(int position) {
        // Uses request code 3 so onSucceed treats the reply as a delete; type 6 matches the cancel
        // request.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", 6);
        request.add("id", mList.get(position).getId());
        CallServer.getRequestInstance().add(MyVdieoRechOrderListAct.this, 3, request, objectListener, true, true);
    }


    /**
     * Single listener for every request; the what code tells list, cancel and delete replies
     * apart.
     */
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
                case 0://获取订单列表
                    // Only code 200 is treated as success; the reply is parsed into
                    // MyOrderRechargeInfo with Gson.
                    if (jsonObject.optInt("code") == 200) {

                        MyOrderRechargeInfo bean = gson.fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
                        // Page 1 replaces the rows and ends the refresh indicator. Later pages
                        // append and end load-more, even when they are empty.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();
                        }

                        // Swaps the list for the empty-state layout whenever no rows remain after
                        // this reply.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);

                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);

                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // A list reply without code 200 still ends the pull indicator before its
                        // message is shown.
                        endListLoading();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://取消订单
                    if (jsonObject.optInt("code") == 200) {
                        // After a cancel or delete succeeds, page 1 is reloaded with the current
                        // status filter and the last isLoading value.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 3://删除订单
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
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {
            // Every failed request shows the exception message. A failed list request also ends
            // its indicator and steps a load-more page back.
            if (what == 0) {
                endListLoading();
            }
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        p = PageModel.endFailedLoad(rcyview, p);
    }
}
