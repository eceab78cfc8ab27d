/*
 * Shows one oil-card order, fetched from the server by the id passed in the launching intent.
 * onCreate reads the id and type extras, picks which detail block is visible, then calls callHttp.
 * Every request (0 load, 1 cancel, 3 delete) reports to the shared objectListener, which uses the
 * request id to decide what to do. A successful load stores the reply in info, and setInfo fills
 * the views from it. Pay, the plan popup and the status-driven dialog all read info, so they work
 * only after a load has succeeded.
 */
package com.syradex.app.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.syradex.app.bean.MyOilOrderDetailBean;
import com.syradex.app.bean.PhoneRechargeListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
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

public class MyOilCardOrderDetail2Act extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.oil_type)
    TextView oilType;
    @BindView(R.id.oil_title)
    TextView oilTitle;
    @BindView(R.id.oil_num)
    TextView oilNum;
    @BindView(R.id.month_price)
    TextView monthPrice;
    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.recharge_plan_txt)
    TextView rechargePlanTxt;
    @BindView(R.id.recharge_plan_view)
    LinearLayout rechargePlanView;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.yuechongzhi_price)
    TextView yuechongzhi_price;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.order_detail2_view)
    LinearLayout order_detail2_view;
    /**
     * Order id from the "id" extra, defaulting to 0. It is sent to the detail endpoint; cancel and
     * delete use the id returned in the loaded data instead.
     */
    private int id;
    /**
     * Value 1 shows order_detail2_view and hides the recharge-plan row. Any other value, including
     * the default 0 when the extra is absent, does the reverse.
     */
    private int type;
    private String url;
    /**
     * Stays null until a detail reply with code 200 and non-null data arrives. A reload replaces
     * it only under the same conditions, so a reply with empty data keeps the previous order.
     */
    private MyOilOrderDetailBean info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_order_detail2);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        Intent intent = getIntent();
        // With no intent, id and type stay 0 and both blocks keep their layout visibility. The
        // request below is still sent, with id 0.
        if (intent!=null){
            id = intent.getIntExtra("id",0);
            type= intent.getIntExtra("type",0);
            if (type==1){
                rechargePlanView.setVisibility(View.GONE);
                order_detail2_view.setVisibility(View.VISIBLE);
            }else {
                rechargePlanView.setVisibility(View.VISIBLE);
                order_detail2_view.setVisibility(View.GONE);
            }
        }
        callHttp();
    }

    /**
     * Loads the order as request id 0, the only id the shared listener parses into info. Without a user bean
     * no request is made and info stays null, so the click handlers fall back to their error
     * toasts.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/fuelcard_details", RequestMethod.POST);
            request.add("id",id);
            request.add("token",SharedInfo.getInstance().gettToken());
            // Request id 0 tells objectListener to parse the reply into info. The two boolean
            // flags are passed through to CallServer unchanged.
            CallServer.getRequestInstance().add(this,0,request,objectListener,true,true);
        }else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }
    /**
     * One listener serves the load, cancel and delete requests. Its branches key only on the what
     * value, so any new request needs its own id here.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson;
            Log.e("订单详情:",jsonObject.toString());
            gson = new Gson();
            // Only the detail reply is parsed into info and shown. A successful cancel reloads the
            // detail and a successful delete closes the screen.
            if (what==0){
                if (jsonObject.optInt("code")==200){
                    MyOilOrderDetailBean bean = gson.fromJson(jsonObject.toString(),MyOilOrderDetailBean.class);
                    // A code-200 reply whose data is null is ignored silently: no toast, and info
                    // and the views are left as they were.
                    if (bean.getData()!=null){
                        info = bean;
                        setInfo();
                    }
                }else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }else if (what==1 || what==3){
                if (jsonObject.optInt("code")!=200){
                    AppTools.toast(jsonObject.optString("message"));
                }else if (what==1){
                    callHttp();
                }else {
                    finish();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures from any of the three requests end in the same toast of the exception
            // message. Nothing retries, and info is not touched.
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * Requires info and its data to be non-null, which the what==0 branch guarantees before
     * calling. It only writes to views and reads nothing back from them.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());
        oilType.setText(""+info.getData().getOil_name());
        // An empty oil card number shows a "card not yet assigned" message instead of a blank.
        if (StringUtil.isEmpty(info.getData().getOil_no())){
            oilNum.setText("油卡暂未分配");
        }else {
            oilNum.setText(""+info.getData().getOil_no());
        }
        oilTitle.setText(info.getData().getContent());
        orderContent.setText(info.getData().getContent());
        monthPrice.setText("￥"+info.getData().getYuan_jia());
        yuechongzhi_price.setText("￥"+info.getData().getAmount());
        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());
        // This chain sets the button first, and the chain below then overrides it for statuses 0
        // to 4. For example, status 1 is first labelled "confirm receipt" and ends as "customer
        // service". For any other status the button is hidden and payBtn keeps whatever visibility
        // it had.
        if (info.getData().getStatus()==0){
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        }else if (info.getData().getStatus()==1){
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("确认收货");
        }else{
            cancelOrderBtn.setVisibility(View.GONE);
        }
        // Only status 0 (awaiting payment) shows the pay button. The button label set here must
        // match the action initDialog chooses for the same status.
        if (info.getData().getStatus()==0){
            payBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");

        }else if (info.getData().getStatus()==1){
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");

        }else if (info.getData().getStatus()==2){
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");

        }else if (info.getData().getStatus()==3){
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");

        }else if (info.getData().getStatus()==4){
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");
        }
        // A coupon value of exactly "0" shows "none". Any other value is shown as a deduction, for
        // example "5" becomes "- ￥5".
        if (info.getData().getCoupon().equals("0")){
          couponCount.setText("无");
        }else {
            couponCount.setText("- ￥"+info.getData().getCoupon());
        }
        payPrice.setText("￥"+info.getData().getPrice());

    }

    /**
     * Five views route here. Actions that need order data are guarded by a null check on info, so
     * taps made before a successful load only show a toast.
     */
    @OnClick({R.id.cancel_order_btn, R.id.copy_btn,R.id.ic_back, R.id.pay_btn,R.id.recharge_plan_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_btn:
                if (info!=null){
                    // The hint passed here is replaced inside initDialog by a status-specific one.
                    // Type 1 is the only value that triggers a server or phone action on confirm.
                    initDialog(1,"确定取消该订单吗","确定");
                }else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.copy_btn:
                ClipData myClip;
                // Copies whatever orderNumber currently shows, which is the layout's text if no
                // order has loaded yet.
                String text = orderNumber.getText().toString();
                myClip = ClipData.newPlainText("text", text);
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                myClipboard.setPrimaryClip(myClip);
                AppTools.toast("复制成功");
                break;
            case R.id.pay_btn:
                if (info!=null){
                    Intent intent = new Intent();
                    // The price is sent as a String, made by concatenating it with an empty
                    // string. PayAct receives the order number and the price, not the order id.
                    intent.putExtra("orderno",info.getData().getOrderno());
                    intent.putExtra("price",""+info.getData().getPrice());
                    ActivityUtils.push(this, PayAct.class,intent);
                }else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.recharge_plan_view:
                // A plan list of size zero counts the same as having no order: the popup is never
                // built with an empty list.
                if (info!=null && info.getData().getPlan().size()>0){
                    showPlanPop();
                }else {
                    AppTools.toast("暂无充值计划");
                }
                break;
        }
    }

    private void showPlanPop() {

        // A new popup is created on every tap. It is kept in the field so the exit button's
        // listener can dismiss that same instance.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                title.setText("充值计划");
                // The plan adapter takes phone-recharge plan beans, so copy the oil card plans over
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                for (int i=0;i<info.getData().getPlan().size();i++){
                    MyOilOrderDetailBean.DataBean.PlanBean oilBeans = info.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                    phoneBean.setNo(oilBeans.getNo());
                    phoneBean.setPrice(oilBeans.getPrice());
                    phoneBean.setTime(oilBeans.getTime());
                    planBeanList.add(phoneBean);
                }
                // The adapter receives the copied list, so later changes to info do not change a
                // popup that is already showing.
                PopRechargePlanAdapter popAdapter =new PopRechargePlanAdapter(MyOilCardOrderDetail2Act.this,planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(MyOilCardOrderDetail2Act.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();
                View exit = contentView.findViewById(R.id.exit_btn);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(llview);
    }
    PopWindowUtils popWindowUtils;
    /**
     * Replaced on every initDialog call. The confirm and cancel listeners dismiss whichever dialog
     * the field holds at that moment.
     */
    private AppDialog hintDialog;
    //    type 1标记订单操作
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";
        // The status is captured once, when the dialog opens. Confirming acts on that status even
        // if a reload has changed info in the meantime.
        final int states = info.getData().getStatus();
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
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                    if (states == 0) {//待付款
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // Cancel sends the captured status together with the type and id from the
                        // loaded data. Request id 1 makes the listener reload the detail on
                        // success.
                        request.add("status", states);
                        request.add("type", info.getData().getType());
                        request.add("id", info.getData().getId());
                        CallServer.getRequestInstance().add(MyOilCardOrderDetail2Act.this, 1, request, objectListener, true, true);

                    } else if (states == 1) {//客服
                        // The customer service number is read from shared preferences under
                        // "kefu_phone", defaulting to "". An empty number shows a toast instead of
                        // dialling.
                        String kefu_phone= (String) SPUtil.get(MyOilCardOrderDetail2Act.this,"kefu_phone","");
                        if (!StringUtil.isEmpty(kefu_phone)){
                            AppTools.callTel(MyOilCardOrderDetail2Act.this,kefu_phone);
                        }else {
                            AppTools.toast("暂无客服电话");
                        }

                    } else if (states == 2) {
                        // Statuses 2, 3 and 4 all lead to the same delete request.
                        deleteOrderHttp();
                    } else if (states == 3) {
                        deleteOrderHttp();

                    } else if (states==4){
                        deleteOrderHttp();
                    }
                }
            }
        }, ensuere);

        // Cancelling only closes the dialog. No request is sent and info is unchanged.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
    /**
     * Deletes the order as request id 3 through the shared listener, which closes the screen on success.
     */
    private void deleteOrderHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", info.getData().getType());
        request.add("id", info.getData().getId());
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }
}
