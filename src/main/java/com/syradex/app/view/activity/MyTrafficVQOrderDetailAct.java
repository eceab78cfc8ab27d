/*
 * Shows one order's details fetched from the server and, depending on the order's status, lets the
 * user cancel it, call support or pay. onCreate reads the order id from the launching intent and
 * calls callHttp, whose response reaches objectListener with request code 0; the listener parses
 * it into info, and setInfo fills the views and picks which buttons are visible. Clicks go through
 * onViewClicked: the cancel button opens initDialog, whose confirm action either posts a cancel
 * request (code 1) or dials a stored support number, and the pay button opens either a
 * document-upload screen or the payment screen. info stays null until a detail request succeeds,
 * so the click handlers check it first.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderTrafficQrDetailBean;
import com.syradex.app.bean.WzConfirmOrderBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.mine.activity.MyOrderAct;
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

public class MyTrafficVQOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;

    /**
     * id comes from the launching intent (0 if the extra is absent) and identifies the order in
     * the detail request.
     */
    private int type, id;
    private int status,statusType;
    /**
     * Parsed detail response; null until a code-200 detail response arrives, which is why the
     * click handlers test it before use.
     */
    private MyOrderTrafficQrDetailBean info;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.wz_car_num)
    TextView wzCarNum;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.wz_time)
    TextView wzTime;
    @BindView(R.id.wz_place)
    TextView wzPlace;
    @BindView(R.id.wz_act)
    TextView wzAct;
    @BindView(R.id.wz_koufen)
    TextView wzKoufen;
    @BindView(R.id.wz_zhinajin)
    TextView wzZhinajin;
    @BindView(R.id.wz_service)
    TextView wzService;
    @BindView(R.id.wz_total_money)
    TextView wzTotalMoney;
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
    /**
     * A new dialog is created on every initDialog call; its listeners dismiss whatever dialog this
     * field holds at click time.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_qr_order_detail);

        // Must run before titleName is used, since the bound fields are null until ButterKnife
        // fills them.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        callHttp();
    }



    /**
     * Posts the order id and the user token; request code 0 routes the reply to the detail branch
     * of objectListener. With no logged-in user only a toast is shown, and the views stay
     * unfilled.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/wz_order_detail", RequestMethod.POST);
            request.add("id", id);
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }

    }

    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());
        // start_time arrives as a numeric string; it is parsed to a long and formatted with the
        // given date pattern.
        wzTime.setText(AppTools.timestampTotime(Long.parseLong(info.getData().getStart_time()), "yyyy-MM-dd HH:mm:ss"));
        wzCarNum.setText(info.getData().getCar_no());
        // Concatenating with an empty string turns a null address into the text "null", while
        // wzPlace receives the raw value.
        shippingAddressTxt.setText(""+ info.getData().getAddress() );
        wzPlace.setText(info.getData().getAddress());
        wzAct.setText(info.getData().getBehavior());
        wzZhinajin.setText(  "￥"+info.getData().getZhinajin());
        wzService.setText(  "￥" + info.getData().getService_fee());
        // Points and fine share one view, for example "扣分：3       罚款：￥200" for branch 3 and price
        // 200.
        wzKoufen.setText("扣分：" + info.getData().getBranch()+"       罚款：￥" + info.getData().getPrice());
        wzTotalMoney.setText(  "合计: ￥"+info.getData().getTotal());
        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());


        // Status 0 shows both pay and cancel, status 1 hides pay and relabels the cancel button
        // for support, and any other status hides both. initDialog switches on the same status, so
        // the button label and the dialog's confirm action stay matched.
        if (info.getData().getStatus() == 0) {
            pay_btn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus()  == 1) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");

        } else  {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 请求回调
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        // Dispatches on the request code passed to CallServer: 0 is the detail load, and 1 and 3
        // both open the order list on code 200 and always toast the server message.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                case 0:
                        // Only code 200 is parsed; any other code toasts the server message and
                        // leaves info as it was.
                        if (jsonObject.optInt("code") == 200) {
                            // The whole response body is mapped, so the bean's fields sit under
                            // its data object.
                            info = gson.fromJson(jsonObject.toString(), MyOrderTrafficQrDetailBean.class);
                            if (info != null) setInfo();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyTrafficVQOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyTrafficVQOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure only shows the exception message; info and the views keep their
            // previous state.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * ButterKnife routes clicks on these four ids here through the binding class.
     */
    @OnClick({R.id.ic_back, R.id.cancel_order_btn,  R.id.pay_btn, R.id.copy_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.copy_btn:
                // Copies whatever setInfo put in the order number view, which is empty before the
                // detail loads.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
            case R.id.cancel_order_btn:
                //取消订单
                if (info != null){
                    // The first argument 1 is what makes the dialog's confirm button act; for
                    // status 0 and 1 the hint passed here is replaced in initDialog.
                    initDialog(1, "确定取消该订单吗",  "确定"  );
                 }else{
                    AppTools.toast("系统异常，请重新登陆尝试");
                 }
                break;
            case R.id.pay_btn:
                //付款
                if (info != null){
                    intent = new Intent();
                    // Both possible destinations receive the order number and the total, the
                    // latter converted to a string.
                    intent.putExtra("orderno", info.getData().getOrderno());
                    intent.putExtra("price", "" + info.getData().getTotal());
                    // When files is non-null and wzdj_update is null, the user goes to the upload
                    // screen with a WzConfirmOrderBean built from files_text; otherwise straight
                    // to payment with the same extras.
                    if(info.getData().getFiles()!= null&& info.getData().getWzdj_update()== null){
                        List<MyOrderTrafficQrDetailBean.DataBean.FilesTextBean>  filelist=info.getData().getFiles_text();

                        List<WzConfirmOrderBean.DataBean.FilesBean> WzInfolist = new ArrayList<>();
                        WzConfirmOrderBean.DataBean con = new WzConfirmOrderBean.DataBean();

                        con.setOrderno(info.getData().getOrderno());

                        // The null test sits in the loop condition, so a null files_text yields an
                        // empty list instead of an exception.
                        for (int i=0;filelist!= null&& i<filelist.size();i++){
                            WzConfirmOrderBean.DataBean.FilesBean file = new WzConfirmOrderBean.DataBean.FilesBean();
                            file.setKey_name(filelist.get(i).getKey_name());
                            file.setKey_val(filelist.get(i).getKey_val());
                            WzInfolist.add(file);
                        }
                        con.setFiles(WzInfolist);

                        intent.putExtra("confirmOrderBean",con);
                        ActivityUtils.push(this, UploadDocumentsAct.class,intent);
                    }else{
                        ActivityUtils.push(this, PayAct.class, intent);
                    }

                }else{
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;

        }
    }

    /**
     * Builds and shows a confirmation dialog whose title and hint come from the order status, with
     * ensuere as the confirm label. For a status other than 0 or 1 the title stays empty and the
     * caller's hint is shown.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // Status is read once when the dialog is built; the confirm listener acts on this captured
        // value even if info changes later.
        int states = info.getData().getStatus();
        String title = "", hintString;
        hintString = hint.toString();
        switch (states) {
            case 0:
                title = "取消订单";
                hint = "确定取消该订单吗？";
                break;
            case 1:
                title = "拨打客服";
                hint = "是否拨打客服电话？";
                break;
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Only type 1 triggers an action; a status 0 order sends a cancel request with
                // code 1, and a status 1 order dials support.
                if (type == 1) {
                    switch (states) {
                        case 0:
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("type", 5);//5取消订单
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyTrafficVQOrderDetailAct.this, 1, request, objectListener, true, true);
                            break;
                        case 1:
                            // The support number is read from shared preferences under kefu_phone,
                            // defaulting to an empty string, which leads to the toast below.
                            String phone = (String) SPUtil.get(MyTrafficVQOrderDetailAct.this, "kefu_phone", "");
                            if (StringUtil.isEmpty(phone)) {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            } else {
                                AppTools.callTel(MyTrafficVQOrderDetailAct.this, phone);
                            }
                            break;
                    }
                }
            }
        }, ensuere);
        // Cancelling only closes the dialog; no request is sent.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
