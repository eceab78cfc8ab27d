/*
 * Shows one phone recharge order and lets the user pay, cancel it, call customer service, or view
 * its recharge plan. onCreate reads the order id from the launching intent, and callHttp posts a
 * detail request. The shared objectListener tells responses apart by request code (0 for the
 * detail, 1 for cancel) and fills the screen through setInfo. The parsed info is the state that
 * every later action depends on. Its status number decides which buttons are shown and what the
 * confirm dialog does, and the click handlers check that info is loaded before using it.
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

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.PhoneRechargeListBean;
import com.syradex.app.bean.PhoneRechargeOrderDetail;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.mine.activity.MyOrderAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.PopRechargePlanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PhoneRechargeOrderDetailAct extends AppCompatActivity {


    /**
     * Order id from the list screen; it is 0 when the intent lacks the "id" extra, and the detail
     * request is still sent with that value.
     */
    private int id;//列表传递
    private int type;


    @BindView(R.id.title_name)
    TextView titleName;//标题
    @BindView(R.id.ic_back)
    LinearLayout icBack;//返回按钮
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_number)
    TextView orderNumber;//订单号
    @BindView(R.id.copy_btn)
    TextView copyBtn;//复制按钮
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;

    @BindView(R.id.order_time)
    TextView orderTime;

    @BindView(R.id.pc_content)
    TextView pcContent;
    @BindView(R.id.pc_phone)
    TextView pcPhone;
    @BindView(R.id.pc_coupon)
    TextView pcCoupon;
    @BindView(R.id.pc_price)
    TextView pcPrice;
    @BindView(R.id.pc_total_price)
    TextView pcTotalPrice;
    @BindView(R.id.plan_view)
    LinearLayout planView;

    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;


    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.plan_intro)
    TextView planIntro;


    /**
     * Null until the detail request succeeds with code 200; each later successful detail response
     * replaces it.
     */
    private PhoneRechargeOrderDetail info;
    private int status;
    /**
     * A new dialog is built on each initDialog call; this field only holds the latest one.
     */
    private AppDialog hintDialog;
    private int statusType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_rcge_order_detail);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);//从列表页传递过来的值
        type = intent.getIntExtra("type", 0);
        callHttp();
    }


    /**
     * Sends nothing and shows a toast when no user info is stored; otherwise the response comes
     * back to objectListener with what = 0.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/phone_details", RequestMethod.POST);
            request.add("id", id);
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }


    private void setInfo() {
        // Assumes getData() and getCoupon() are non-null. Coupon text "0" shows the no-coupon
        // label, so "5" shows "-￥5" while "0" shows no amount.
        orderStatusTxt.setText(info.getData().getStatus_text());
        title.setText(info.getData().getTitle());
        pcPrice.setText("￥" + info.getData().getYuan_jia());
        pcPhone.setText(info.getData().getPhone());
        pcContent.setText(info.getData().getContent());
        if (info.getData().getCoupon().equals("0")) {
            pcCoupon.setText("无");
        } else {
            pcCoupon.setText("-￥" + info.getData().getCoupon());
        }

        // pcPrice shows getYuan_jia() and pcTotalPrice shows getPrice(), each with a currency sign
        // prefix.
        pcTotalPrice.setText("￥" + info.getData().getPrice());
        orderTime.setText(info.getData().getOrder_time());
        orderNumber.setText(info.getData().getOrderno());


        // Status 0 shows the pay button and a cancel button. Status 1 turns the second button into a
        // customer-service button. Any other status hides both buttons.
        if (info.getData().getStatus() == 0) {
            payBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus() == 1) {

            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");
        } else {

            payBtn.setVisibility(View.GONE);

            cancelOrderBtn.setVisibility(View.GONE);
        }


    }


    /**
     * The title and hint come from the order status, not from the arguments: status 0 gives the
     * cancel texts, status 1 gives the call-customer-service texts, and any other status leaves
     * the title empty and keeps the passed hint. ensuere labels the confirm button.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);

        // The status is captured when the dialog is built; the confirm action uses this captured
        // value even if info is reloaded while the dialog is open.
        int states = info.getData().getStatus();
        String title = "";//dialog话题
        hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "拨打客服";
            hint = "是否拨打客服电话？";
        }
        this.hintDialog.setDialogTitle(title);//dialog话题
        this.hintDialog.setDialogHint(hint);//dialog提示文字
        this.hintDialog.show();
        // Confirm first dismisses the dialog, then acts only when type is 1. For status 0 it sends
        // the cancel request with what = 1. For status 1 it dials the customer-service number.
        this.hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                hintDialog.dismiss();
                if (type == 1) {//取消订单弹框
                    if (states == 0) {//待付款的时候弹框点击确定  没有拨打电话功能
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        request.add("type", 5);
                        request.add("id", info.getData().getId());
                        CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 1, request, objectListener, true, true);

                    } else if (states == 1) {//点击确定  拨打客服电话
                        // Reads the number stored under "kefu_phone", defaulting to an empty
                        // string, which makes the toast below appear instead of a call.
                        String phone = (String) SPUtil.get(PhoneRechargeOrderDetailAct.this, "kefu_phone", "");
                        if (StringUtil.isEmpty(phone)) {
                            AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            return;
                        }
                        AppTools.callTel(PhoneRechargeOrderDetailAct.this, phone);

                    }
                }
            }
        }, ensuere);
        //取消按钮
        this.hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, this.getString(R.string.dialog_btn_cancel));
    }

    /**
     * One listener serves every request on this screen; the what code given to CallServer selects
     * the branch in onSucceed.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://查订单信息
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves the previous info and views unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), PhoneRechargeOrderDetail.class);
                        if (info != null) {
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://取消订单
                    // The server message is shown whether the cancel succeeded or not; only on
                    // success does the order list screen open.
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the failure message for any request code, whether it came from the detail load
            // or the cancel.
            AppTools.toast(exception.getMessage());
        }
    };

    PopWindowUtils popWindowUtils;

    /**
     * Copies each order plan entry into a PhoneRechargeListBean plan bean, so
     * PopRechargePlanAdapter can show it. For example, three plan entries become three rows. The
     * caller has already made sure info is loaded and the plan list is non-empty.
     */
    private void showPlanPop() {
        popWindowUtils = new PopWindowUtils(PhoneRechargeOrderDetailAct.this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                // Runs inside the content callback, which receives the inflated
                // pop_rchge_plan_view layout; the popup is then shown centered over ll_view.
                popWindowUtils.setOutsideTouchable(true);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                title.setText("充值计划");
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                for (int i = 0; i < info.getData().getPlan().size(); i++) {
                    PhoneRechargeOrderDetail.DataBean.PlanBean orderPlan = info.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean planBean = new PhoneRechargeListBean.DataBean.PlanBean();
                    //这一步的目的是为了改变实体类数据类型和字段命名
                    planBean.setNo(orderPlan.getNo());
                    planBean.setPrice(orderPlan.getPrice());
                    planBean.setTime(orderPlan.getTime());
                    planBeanList.add(planBean);
                }
                PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(PhoneRechargeOrderDetailAct.this, planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneRechargeOrderDetailAct.this));
                // Pull-to-refresh and load-more are turned off because the whole plan list is
                // already in memory.
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(ll_view);

    }


    /**
     * A single handler for the five bound views. It switches on the clicked view's id.
     */
    @OnClick({R.id.ic_back, R.id.copy_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.plan_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.copy_btn:
                // Copies the displayed, trimmed order number, so it copies nothing useful before
                // the detail has loaded.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
            case R.id.cancel_order_btn://取消订单客服弹框
                if (info != null) {
                    // Always passes type 1, which is the only type the dialog's confirm handler
                    // acts on.
                    initDialog(1, "确定取消该订单吗", "确定");
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.pay_btn://立即付款
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getData().getOrderno());
                    // Appending "" turns the price into a String extra, whatever type getPrice
                    // returns; PayAct gets it with the order number.
                    intent.putExtra("price", info.getData().getPrice() + "");
                    ActivityUtils.push(PhoneRechargeOrderDetailAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.plan_view:
                // Returns without a popup when the detail has not loaded or the plan list is
                // empty.
                if (info == null) {
                    return;
                }
                if (info.getData().getPlan().size() == 0) {
                    return;
                }
                showPlanPop();
                break;
        }
    }
}
