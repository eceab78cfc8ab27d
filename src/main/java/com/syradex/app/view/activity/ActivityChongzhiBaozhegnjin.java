/*
 * Lets a user top up either a store deposit or account funds, chosen by the "isBaozhengjin" intent
 * extra. A deposit top-up is a single server call. An account top-up first creates an unpaid
 * order. It then shows a bottom sheet of the payment methods returned with that order, asks the
 * server for payment data for the chosen method, and hands that data to UnionPay, the unified pay
 * plugin or a WeChat mini program. Every server reply reaches one listener, which switches on the
 * request code the call was sent with. The order kept in payTypeListBean supplies the order number
 * for later status queries.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxCallback;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.OrderStatusBean;
import com.syradex.app.bean.PayResponseBean;
import com.syradex.app.bean.PayTypeListBean;
import com.syradex.app.bean.UnipayData;
import com.syradex.app.bean.WxPayInfo;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonBaseAdapter;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.util.List;

public class ActivityChongzhiBaozhegnjin extends BaseActivity {


    /**
     * Request codes 311, 312 and 319 tag charge() calls by the chosen payment method, and
     * onSucceed uses them to pick which SDK receives the reply; they must stay distinct from the
     * other codes because one listener serves every request.
     */
    private static final int 快捷支付 = 311;
    private static final int 支付宝支付 = 312;
    private static final int 微信支付 = 319;
    /**
     * Tags the getWxPayData request; its reply is turned into a WeChat mini program launch.
     */
    private static final int 小程序支付信息 = 231;

    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * 211 tags the deposit recharge reply and 222 the order status query reply.
     */
    private static final int 店铺保证金充值 = 211;
    private static final int 店铺资金充值订单查询 = 222;
    @BindView(R.id.et_charge_amount)
    EditText et_charge_amount;
    private String store_avaliable_deposit;
    @BindView(R.id.tv_baozhengjin)
    TextView tv_baozhengjin;
    /**
     * Read once in onCreate, defaulting to false, which selects the account-funds path with order
     * creation and method choice.
     */
    private boolean isBaozhengjin;


    /**
     * Obtained in onCreate, where its result listener is also set; the 319 and 312 reply branches
     * send their pay requests through it.
     */
    private UnifyPayPlugin payPlugin;

    /**
     * Tags createOrder, whose successful reply fills payTypeListBean and opens the payment method
     * sheet.
     */
    private static final int 创建保证金充值订单 = 230;

    /**
     * Filled only by a successful 230 reply and null until then, so getOrderStatus and
     * handleAliPay skip the status query before an order exists.
     */
    PayTypeListBean payTypeListBean;
    /**
     * Being static, this handler outlives each activity instance, which is why onBackPressed,
     * onDestroy and a paid status reply all remove the runnable from it.
     */
    static Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removing its own callbacks first drops any other queued copies, so one run issues at
            // most one status query.
            handler.removeCallbacks(this);
            getOrderStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi_baozhengjin);
        ButterKnife.bind(this);
        // Number input with the decimal flag limits typing to digits and a decimal point, so the
        // Float parse in onViewClicked mostly sees numeric text.
        et_charge_amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        store_avaliable_deposit = getIntent().getStringExtra("store_avaliable_deposit");
        isBaozhengjin = getIntent().getBooleanExtra("isBaozhengjin", false);
        tv_baozhengjin.setText("店铺保证金余额￥" + store_avaliable_deposit);
        titleName.setText(isBaozhengjin ? "充值店铺保证金" : "充值账户资金");

        payPlugin = UnifyPayPlugin.getInstance(this);
        // Only the exact result code "0000" triggers a status query; any other code from the
        // plugin leaves the screen unchanged.
        payPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                if ("0000".equals(resultCode)) {
                  getOrderStatus();
                }
            }
        });
    }

    @OnClick({R.id.ic_back, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_charge:
                // Both branches validate alike: "12.5" parses above zero and is sent, "0" shows
                // the zero toast, and text that cannot be parsed, including empty text after its
                // toast, throws NumberFormatException, which is only printed, so nothing is sent.
                if(isBaozhengjin){
                    Editable text = et_charge_amount.getText();
                    if(TextUtils.isEmpty(text)) ToastUtils.showShort("充值金额不能为空");
                   try {
                       if(Float.valueOf(text.toString().trim())>0){
                           chargeBaozhegnjin(et_charge_amount.getText().toString());
                       }else{
                           ToastUtils.showShort("充值金额不能为0");
                       }
                   } catch (NumberFormatException e) {
                       e.printStackTrace();
                   }
                }else{
                    /**
                     * 充值账户资金，首先创建订单未支付状态，然后打开充值方式对话框，选择充值方式开始充值
                     */
                    Editable text = et_charge_amount.getText();
                    if(TextUtils.isEmpty(text)) ToastUtils.showShort("充值金额不能为空");
                    try {
                        if(Float.valueOf(text.toString().trim())>0){
                           createOrder(et_charge_amount.getText());
                        }else{
                            ToastUtils.showShort("充值金额不能为0");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 充值店铺保证金
     */
    private void chargeBaozhegnjin(String rechargePrice) {
        // Sends the token and amount in one step; the 211 reply branch toasts the result and
        // closes the screen on success.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/sellermoney/recharge_deposit", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("recharge_price", rechargePrice);
        CallServer.getRequestInstance().add(this, 店铺保证金充值, request, objectListener, true, true);
    }


    /**
     * 充值账户资金时候 首先创建订单
     */
    private void createOrder(Editable text) {
        // Sends the amount with is_app set to 1; the reply holds both the new order and the
        // payment list shown in the sheet.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/SellerMoney/create_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("price", text.toString());
        request.add("is_app", 1);
        CallServer.getRequestInstance().add(this, 创建保证金充值订单, request, objectListener, true, true);
    }

    /**
     * 按所选支付方式发起订单充值支付请求
     */
    private void charge(String order_sn, String payment_code, int requestCode) {
        // The requestCode chosen in showPayDialog decides which onSucceed branch, and therefore
        // which SDK, handles the reply for this order.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/SellerMoney/withdraw_recharge", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("order_sn", order_sn);
        request.add("payment_code", payment_code);
        CallServer.getRequestInstance().add(this, requestCode, request, objectListener, true, true);
    }

    /**
     * Shared by every request on this screen; each callback's what argument is the request code
     * passed to CallServer.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            // Except for case 0, every branch treats code 10000 as success; the branches for 311,
            // 319 and 312 do nothing on any other code.
            JSONObject jsonObject = response.get();

            switch (what) {
                // For any trade type other than WECHATAPP, the data is serialized with nulls
                // written out and passed to Paymax's Alipay token payment, whose result goes to
                // handleAliPay.
                case 0://Paymax 支付下单结果
                    if (jsonObject.optInt("code") == 10000) {
                        PayResponseBean payResponseBean = gson.fromJson(jsonObject.toString(), PayResponseBean.class);
                        PayResponseBean.ResultBean.DataBean data = payResponseBean.getResult().getData();
                        if (!"WECHATAPP".equals(data.getTradeType())) {
                            Gson nullSafeGson = new GsonBuilder().serializeNulls().create();
                            PaymaxSDK.payWithAliToken(nullSafeGson.toJson(data), ActivityChongzhiBaozhegnjin.this, new PaymaxCallback() {
                                @Override
                                public void onPayFinished(PayResult payResult) {
                                    handleAliPay(payResult);
                                }
                            });
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // On success the parsed order is kept in payTypeListBean before the sheet opens,
                // so later status queries and the 231 branch can read its order number.
                case 创建保证金充值订单://如果是充值账户余额 创建订单获取订单号 支付成功后再查询支付状态
                    if (jsonObject.optInt("code") == 10000) {
                        payTypeListBean = gson.fromJson(jsonObject.toString(), PayTypeListBean.class);
                        PayTypeListBean.ResultBean result = payTypeListBean.getResult();
                        List<PayTypeListBean.ResultBean.PaymentListBean> payment_list = result.getPayment_list();
                        showPayDialog(payTypeListBean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 快捷支付:
                   if ((jsonObject.optInt("code")) == 10000) {
                        UnipayData data=gson.fromJson(jsonObject.toString(), UnipayData.class);
                        // The transaction number comes from result.appPayRequest.tn in the reply.
                        String tn = data.getResult().getAppPayRequest().getTn();
                        // Launches UnionPay with the tn from the reply; the status query runs on
                        // return through onResume.
                        isSelectAlipay =true;
                        UPPayAssistEx.startPay(ActivityChongzhiBaozhegnjin.this, null, null, tn, "00");
                    }
                    //快捷支付
                    break;
                case 微信支付:
                    if ((jsonObject.optInt("code")) == 10000) {
                        UnipayData data=gson.fromJson(jsonObject.toString(), UnipayData.class);
                        UnifyPayRequest request = new UnifyPayRequest();
                        // The wxpay_app route uses channel "01" and the alipay_app route channel
                        // "02"; payData is the appPayRequest object serialized again with
                        // fastjson.
                        request.payChannel = "01";
                        request.payData = JSON.toJSONString(data.getResult().getAppPayRequest());
                        payPlugin.sendPayRequest(request);
                    }
                    //微信支付
                    break;
                case 支付宝支付:
                  if ((jsonObject.optInt("code")) == 10000) {
                        // Setting the flag before launching lets onResume query the status on
                        // return, and the plugin listener also queries on "0000", so one payment
                        // can produce two status queries.
                        isSelectAlipay =true;
                        UnipayData data=gson.fromJson(jsonObject.toString(), UnipayData.class);
                        UnifyPayRequest request = new UnifyPayRequest();
                        request.payChannel = "02";
                        request.payData = JSON.toJSONString(data.getResult().getAppPayRequest());
                        payPlugin.sendPayRequest(request);
                    }
                    //支付宝支付
                    break;
                case 店铺保证金充值:
                    // The server message is shown whatever the code; only on success is the change
                    // event posted and the screen finished.
                    ToastUtils.showShort(jsonObject.optString("message"));
                    if ((jsonObject.optInt("code")) == 10000) {
                        EventBus.getDefault().post("change", "baozhengjin");
                        ActivityChongzhiBaozhegnjin.this.finish();
                    }
                    break;
                case 店铺资金充值订单查询:
                    // The message is toasted for every status reply, including unpaid ones; only
                    // status 1 stops the runnable and posts the change event, while other statuses
                    // trigger no further query here.
                    ToastUtils.showShort(jsonObject.optString("message"));
                    if ((jsonObject.optInt("code")) == 10000) {
                        OrderStatusBean orderStatusBean = gson.fromJson(jsonObject.toString(), OrderStatusBean.class);
                        if(orderStatusBean.getResult().getStatus()==1){ //1 支付成功
                            handler.removeCallbacks(runnable);
                            ToastUtils.showShort("充值成功");
                            EventBus.getDefault().post("change", "baozhengjin");
                        }
                    }
                    break;
                case 小程序支付信息:
                    if ((jsonObject.optInt("code")) == 10000) {
                        WxPayInfo wxPayInfo = gson.fromJson(jsonObject.toString(), WxPayInfo.class);
                        WxPayInfo.ResultBean result = wxPayInfo.getResult();
                        // Assumes a 230 reply has already filled payTypeListBean, since the order
                        // number is read from it.
                        String paySn = "paySn="+payTypeListBean.getResult().getOrder().getOrder_sn();
                        String token = SharedInfo.getInstance().gettToken();
                        IWXAPI api = WXAPIFactory.createWXAPI(ActivityChongzhiBaozhegnjin.this, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = result.getOriginal_id(); // 填小程序原始id
                        // With order number S1 and token t, the path becomes
                        // url?payType=withdraw_recharge&controllerType=sellermoney&paySn=S1&password=&rcb_pay=0&pd_pay=0&payment_code=wxpay_minipro&key=t&openid=,
                        // with the ampersand before paySn supplied by the "sellermoney&" literal.
                        req.path = result.getUrl() + "?"+//拉起小程序页面的可带参路径
                                "payType=withdraw_recharge"//支付类型，统一支付传入到withdraw_recharge
                                + "&controllerType="+"sellermoney&" //controllerType 统一接口固定参数sellermoney
                                +paySn+ "&password=&rcb_pay=0&pd_pay=0&payment_code=wxpay_minipro" +
                                "&key=" + token + "&openid=";
                        // The type arrives as a string and is parsed to an int, so a non-numeric
                        // value throws NumberFormatException here.
                        req.miniprogramType = Integer.valueOf(result.getType());// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request, whatever its code, only toasts the exception message.
            AppTools.toast(exception.getMessage());
        }
    };

    boolean isChanged = false;

    @Override
    public void onBackPressed() {
        // Pending status queries are cancelled before leaving; RESULT_OK is returned only when
        // isChanged is true, otherwise the default back handling runs.
        handler.removeCallbacks(runnable);
        if (isChanged) {
            setResult(RESULT_OK);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is static and outlives this instance, so removing the runnable here stops
        // queued queries from running after destruction.
        handler.removeCallbacks(runnable);
    }


    /**
     * Queries the order status whenever an order exists, before looking at the Paymax result code.
     */
    private void handleAliPay(PayResult payResult) {
        if(payTypeListBean!=null) {
            String order_sn = payTypeListBean.getResult().getOrder().getOrder_sn();
            getOrderStatus();
        }
        switch (payResult.getCode()) {
            case 2000:
            case 4301:
                break;
            case 4001:
            case 4002:
            case 4003:
            case 4004:
                break;
            default:
                break;
        }
    }

    /**
     * 支付完成后查询订单充值状态
     */
    private void getOrderStatus() {
        // Without a created order this does nothing; otherwise it posts the order number under
        // code 222 and the listener reacts to the returned status.
        if(payTypeListBean!=null){
            String order_sn = payTypeListBean.getResult().getOrder().getOrder_sn();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellermoney/search_state", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("order_sn", order_sn);
            CallServer.getRequestInstance().add(this, 店铺资金充值订单查询, request, objectListener, true, true);
        }
    }


    /**
     * Opens the pay_select_dialog layout as a bottom popup anchored at tv_baozhengjin, with one
     * row per payment method from the created order.
     */
    private void showPayDialog(PayTypeListBean payment_list) {
        PopWindowUtil popWindowUtil = new PopWindowUtil(ActivityChongzhiBaozhegnjin.this, false, R.style.Dialog_Audio_StyleAnim, -1);
        popWindowUtil.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View v, PopWindowUtil popWindow) {
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtil.dismiss();
                    }
                });
                ListView listview = v.findViewById(R.id.listview);
                CommonBaseAdapter<PayTypeListBean.ResultBean.PaymentListBean> commonBaseAdapter = new CommonBaseAdapter<PayTypeListBean.ResultBean.PaymentListBean>(payment_list.getResult().getPayment_list(), R.layout.paytype_list_item, ActivityChongzhiBaozhegnjin.this) {
                    @Override
                    protected void bindData(CommonViewHolder holder, final PayTypeListBean.ResultBean.PaymentListBean paymentListBean, int position) {
                        ((TextView) holder.getView(R.id.title)).setText(paymentListBean.getPayment_name());
                        holder.getView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only wxpay_app, alipay_app and unionpay_app start a charge,
                                // mapped to codes 319, 312 and 311; any other payment code just
                                // closes the sheet.
                                if ("wxpay_app".equals(paymentListBean.getPayment_code())) {
                                    charge(payment_list.getResult().getOrder().getOrder_sn(), paymentListBean.getPayment_code(),微信支付);
                                } else if ("alipay_app".equals(paymentListBean.getPayment_code())) {
                                    charge(payment_list.getResult().getOrder().getOrder_sn(), paymentListBean.getPayment_code(),支付宝支付 );
                                } else if("unionpay_app".equals(paymentListBean.getPayment_code())) {
                                    charge(payment_list.getResult().getOrder().getOrder_sn(), paymentListBean.getPayment_code(),快捷支付 );
                                }
                                popWindowUtil.dismiss();
                            }
                        });
                    }
                };
                listview.setAdapter(commonBaseAdapter);
            }
        }).setConView(R.layout.pay_select_dialog).showInBottom(tv_baozhengjin);
    }

    private void invokeFusedPaySDK(String platform, String mpayInfo) {
    }

    /**
     * Set by the 311 and 312 reply branches just before the external payment app is launched, and
     * read and cleared in onResume.
     */
    public static boolean isSelectAlipay =false;
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared after one check, so each Alipay or UnionPay launch triggers a single status query on return.
        // Being static, the flag is shared by all instances of this screen.
        if(isSelectAlipay){
            getOrderStatus();
            isSelectAlipay =false;
        }
    }
    /**
     * 获取微信小程序支付信息
     */
    private void getWxPayData() {
        // Sends only the token under code 231, with no order number or payment code; the order
        // number for the mini program path is added later from payTypeListBean.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/SellerMoney/withdraw_recharge", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 小程序支付信息, request, objectListener, true, true);
    }

}
