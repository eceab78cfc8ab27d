/*
 * Shows a paged list of the user's fuel card orders, filtered by a status tab, and lets the user
 * pay for, cancel or delete an order or call support. The intent's orderType picks the endpoint
 * and the set of tabs. Each tab change, pull-to-refresh or load-more updates the shared page
 * counter p and the status filter, then calls callHttp. Every reply goes through objectListener,
 * which tells list, cancel and delete replies apart by the what code 0, 1 or 3. List requests
 * carry a sequence tag so that only the newest reply updates mList, and a successful cancel or
 * delete reloads page 1.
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
import com.syradex.app.view.adapter.MyRechargeOilOrderAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardOrderListAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

    private String title;
    /**
     * Current page number, starting at 1; page 1 replaces the list and any higher page is appended
     * to it.
     */
    private int p = 1;
    /**
     * Tag of the most recent list request. Responses carrying an older tag are ignored.
     */
    private int listSeq;
    /**
     * Status filter sent with list and cancel requests; -1 belongs to the first tab, and
     * onTabSelected maps tab position n to n - 1.
     */
    private int status = -1;
    /**
     * Read from the intent with a default of 0; 3 switches the list endpoint to user/oil_receive,
     * and 1 adds two extra tabs for five in total.
     */
    int orderType;
    /**
     * Passed as the last argument of CallServer.add for list and cancel requests: true on the
     * first load and on tab changes, false after pull-to-refresh or load-more.
     */
    boolean isLoading=true;

    /**
     * Backing list shared with the adapter; positions reported by the adapter callbacks index into
     * it.
     */
    List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    MyRechargeOilOrderAdapter adapter;
    private AppDialog hintDialog;
    String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            orderType = getIntent().getIntExtra("orderType", 0);
            title = getIntent().getStringExtra("title");
            titleName.setText(title);
        }
        initTablayout();
        callHttp();
        initRecycler();
    }

    /**
     * Builds the list request from the current orderType, status and page p, with a page size of
     * 15, and gives it a fresh sequence tag so older in-flight replies are ignored. Without user
     * info it only shows a toast and sends nothing.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            if (orderType==3){
                url="user/oil_receive";
            }else {
                url="user/fuelcard_order";
            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", status);
            request.add("type", orderType);
            request.add("page", p);
            request.add("page_size", 15);
            // Pre-increment makes the tag equal the new listSeq, which onSucceed and onFailed
            // compare against; for example, two quick tab switches send tags 2 and 3, and a late
            // reply tagged 2 is dropped.
            request.setTag(++listSeq);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("请先登录");
        }
    }

    /**
     * Builds four tabs, or five when orderType is 1, so which positions exist depends on
     * orderType.
     */
    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        if (orderType == 1) {
            xtablayout.addTab(xtablayout.newTab().setText("进行中"));
        }
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        if (orderType == 1) {
            xtablayout.addTab(xtablayout.newTab().setText("已退订"));
        } else {
            xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        }
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The listener is attached only after this select, so selecting tab 0 here sends no
        // request; the first load comes from the callHttp in onCreate.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Resets to page 1 with the loading flag on, then maps position to status: 0 to
                // -1, 1 to 0, 2 to 1, 3 to 2 and 4 to 3.
                int position = tab.getPosition();
                isLoading=true;
                p=1;
                if (position == 0) {
                    status = -1;
                } else if (position == 1) {
                    status = 0;
                } else if (position == 2) {
                    status = 1;
                } else if (position == 3) {
                    status = 2;
                } else if (position == 4) {
                    status = 3;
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
     * Wires the adapter to mList and hooks up the pull-to-refresh, load-more, cancel and pay
     * callbacks.
     */
    private void initRecycler() {
        adapter=new MyRechargeOilOrderAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//设置是否可以下拉刷新
        rcyview.setLoadMoreEnabled(true);//设置是否可以上拉加载
        //进度条样式
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 with the loading flag off.
                isLoading=false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading=false;
                // Advances the page before the request, so from page 2 the request asks for page
                // 3; if that request fails, onFailed replaces p with the result of
                // PageModel.endFailedLoad.
                p++;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyRechargeOilOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {

                // initDialog replaces this hint for statuses 0 to 4, so it is shown only for other
                // statuses.
                initDialog(1,"确定取消该订单吗？", "确定",position);
            }
        });

        adapter.setItemPayClickListener(new MyRechargeOilOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // Opens the payment screen with the order number and the price passed as a string.
                MyOrderRechargeInfo.DataBean info = mList.get(position);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    intent.putExtra("price", "" + info.getPrice());
                    ActivityUtils.push(MyOilCardOrderListAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);


    }

    /**
     * Handles replies for all three request kinds; the what code chosen when queuing (0 list, 1
     * cancel, 3 delete) selects the branch.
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
                case 0:
                    // A reply whose tag is not the latest listSeq is stale and leaves the list and
                    // the paging untouched.
                    if (!Integer.valueOf(listSeq).equals(response.getTag())) {
                        break;
                    }
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderRechargeInfo bean = gson.fromJson(jsonObject.toString(), MyOrderRechargeInfo.class);
                        // Page 1 replaces the whole list and ends the refresh animation; later
                        // pages append any rows and end the load-more animation, so an empty later
                        // page leaves the list as it is.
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

                        // The no-data layout shows only when the whole list is empty, not when a
                        // later page comes back empty.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.setType(orderType);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // After a successful cancel, the list reloads from page 1 with the current
                        // status filter.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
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
            // A failed reply of any kind shows the exception message; only a failure of the latest
            // list request replaces p with the result of PageModel.endFailedLoad.
            AppTools.toast(exception.getMessage());
            if (what == 0 && Integer.valueOf(listSeq).equals(tag)) {
                p = PageModel.endFailedLoad(rcyview, p);
            }
        }
    };

    /**
     * Back closes this screen; finish_btn opens MyOrderFilterAct.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this,MyOrderFilterAct.class);
                break;
        }
    }
    /**
     * 自定义dialog
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere,final int position) {
        // Title and hint come from the clicked order's own status, not from the current tab: 0
        // offers a cancel, 1 a support call, and 2 to 4 a delete. Any other status keeps the
        // passed hint and an empty title.
        String title="";
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // The status is read once and captured here, so the confirm action follows the order's
        // status at the moment the dialog opened.
        final int states=mList.get(position).getStatus();
        if (states==0){
            title="取消订单";
            hint="确定取消该订单吗？";
        }else if (states==1){
            title="客服电话";
            hint="是否要拨打客服电话？";
        }else if (states==2){
            title="删除订单";
            hint="确定删除该订单吗？";
        }else if (states==3){
            title="删除订单";
            hint="确定删除该订单吗？";
        }else if (states==4){
            title="删除订单";
            hint="确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Only type 1 acts; the cancel request is queued with what code 1 and the delete
                // with code 3, and objectListener handles both.
                if (type == 1) {
                    if (states==0){
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + "order/cancel_order", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        request.add("status", status);
                        request.add("type", orderType);
                        request.add("id", mList.get(position).getId());
                        CallServer.getRequestInstance().add(MyOilCardOrderListAct.this, 1, request, objectListener, true,isLoading);
                    } else if (states==1){
                        // The support number comes from shared preferences under kefu_phone with
                        // an empty default; an empty value shows a toast instead of dialing.
                        String kefu_phone = (String) SPUtil.get(MyOilCardOrderListAct.this, "kefu_phone", "");
                        if (!StringUtil.isEmpty(kefu_phone)) {
                            AppTools.callTel(MyOilCardOrderListAct.this, kefu_phone);
                        } else {
                            AppTools.toast("暂无客服电话");
                        }
                    } else if (states==2){
                        deleteOrderHttp(position);
                    }else if (states==3){
                        deleteOrderHttp(position);
                    }else if (states==4){
                        deleteOrderHttp(position);
                    }
                }
            }

        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Sends a delete request for the order at the given position; unlike list requests it sets no
     * tag and always passes true as the last CallServer.add argument.
     */
    private void deleteOrderHttp(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + "order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", orderType);
        request.add("id",mList.get(position).getId());
        CallServer.getRequestInstance().add(MyOilCardOrderListAct.this, 3, request, objectListener, true, true);
    }
}
