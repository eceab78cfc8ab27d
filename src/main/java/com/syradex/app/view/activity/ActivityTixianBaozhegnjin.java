/*
 * Lets a store withdraw either its deposit or its funds, picked by a boolean intent extra, and
 * also carries a flow for paying a recharge order. A withdrawal checks the typed amount against
 * the balance passed in the intent, then posts to one of two endpoints. Every request shares one
 * listener that dispatches on an integer request code. For payment, the code-230 response stores
 * the order and payment list in a field and opens a bottom dialog. Picking a method either fetches
 * WeChat mini-program data (231) and launches it with the stored order number, or posts the order
 * (code 0) and hands the reply to the Paymax Alipay SDK.
 */
package com.syradex.app.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxCallback;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PayResponseBean;
import com.syradex.app.bean.PayTypeListBean;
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

/**
 * 提取店铺存款或者保证金
 */
public class ActivityTixianBaozhegnjin extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_baozhengjin)
    TextView tv_baozhengjin;
    @BindView(R.id.et_charge_amount)
    EditText et_charge_amount;
    /**
     * Balance text from the intent. It forms the header and is parsed as a Float on each
     * withdrawal attempt, so non-numeric text makes every non-empty attempt land in the
     * format-error toast.
     */
    private String store_avaliable_deposit;
    //创建保证金充值订单
    private static final int 创建保证金充值订单 = 230;
    //小程序支付信息
    private static final int 小程序支付信息 = 231;
    //店铺保证金提取
    private static final int 店铺保证金提取 = 250;
    //店铺资金申请提现
    private static final int 店铺资金申请提现 = 260;
    /**
     * Chooses the title, balance label, endpoint, parameter name and request code. It defaults to
     * false, the store-funds path, when the extra is absent.
     */
    private boolean isBaozhengjin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_baozhengjin);
        ButterKnife.bind(this);
        // Gives a numeric keyboard that allows a decimal point, so amounts like 12.5 can be typed.
        et_charge_amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        store_avaliable_deposit = getIntent().getStringExtra("store_avaliable_deposit");
        isBaozhengjin = getIntent().getBooleanExtra("isBaozhengjin", false);
        titleName.setText(isBaozhengjin ? "提现店铺保证金" : "提现店铺资金");
        SpannableString sStr = new SpannableString(isBaozhengjin ? "保证金余额" + store_avaliable_deposit : "账户余额" + store_avaliable_deposit);
        // The bold span starts right after the label, whose length is 5 for the deposit label and
        // 4 for the funds label. For example, the funds label plus "250.00" is 10 characters, so
        // indices 4 to 10 make only "250.00" bold.
        sStr.setSpan(new StyleSpan(Typeface.BOLD), isBaozhengjin ? 5 : 4, sStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_baozhengjin.setText(sStr);
    }

    @OnClick({R.id.tv_charge, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                if (isBaozhengjin) {
                    Editable tBaozhengjinix = et_charge_amount.getText();
                    // There is no return here. Empty text goes on to Float.valueOf(""), which
                    // throws, and the catch below then stays silent, so the user sees only this
                    // one toast.
                    if (TextUtils.isEmpty(tBaozhengjinix)) {
                        ToastUtils.showShort("提现金额不能为空");
                    }
                    // Text that does not parse, such as ".", shows a toast and no request goes
                    // out.
                    try {
                        Float tixian = Float.valueOf(tBaozhengjinix.toString().trim());
                        // Both sides are unboxed for the comparison. With input "50" and balance
                        // "120.5", 50 <= 120.5 sends the request; "200" shows the toast instead.
                        // The request carries the text as typed, not the trimmed string that was
                        // compared.
                        if (tixian <= Float.valueOf(store_avaliable_deposit))
                            baozhengjinTixian(et_charge_amount.getText());
                        else ToastUtils.showShort("提现金额不能小于100，并且不能大于保证金数额");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // This check keeps a second toast from appearing after the empty-input
                        // toast above.
                        if (!TextUtils.isEmpty(tBaozhengjinix))
                            ToastUtils.showShort("提现金额格式不正确");
                    }

                } else {
                    Editable tZijinTixan = et_charge_amount.getText();
                    if (TextUtils.isEmpty(tZijinTixan)) {
                        ToastUtils.showShort("提现金额不能为空");
                    }
                    try {
                        // Same validation as the deposit branch; only the request that follows
                        // differs.
                        Float tixian = Float.valueOf(tZijinTixan.toString().trim());
                        if (tixian <= Float.valueOf(store_avaliable_deposit))
                            zijinTixian(tZijinTixan);
                        else ToastUtils.showShort("提现金额不能小于100，并且不能大于保证金数额");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        if (!TextUtils.isEmpty(tZijinTixan))
                            ToastUtils.showShort("提现金额格式不正确");
                    }
                }

                break;
            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }


    boolean isChanged = false;

    /**
     * When isChanged is true, the caller gets RESULT_OK before the screen closes; otherwise the
     * default back handling applies and the result is left as is.
     */
    @Override
    public void onBackPressed() {
        if (isChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posts the session token and the amount as extract_price under code 250. The listener closes
     * the screen when the server answers with code 10000.
     */
    private void baozhengjinTixian(Editable baozhengjinTixian) {
        String url = "https://shop.example/api/sellermoney/deposit_extract";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("extract_price", baozhengjinTixian.toString());
        CallServer.getRequestInstance().add(this, 店铺保证金提取, request, objectListener, true, true);
    }

    /**
     * Posts the token and the amount as pdc_amount under code 260, which the listener handles the
     * same way as a deposit withdrawal.
     */
    private void zijinTixian(Editable baozhengjinTixian) {
        String url = "https://shop.example/api/Sellermoney/withdraw_add";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("pdc_amount", baozhengjinTixian.toString());
        CallServer.getRequestInstance().add(this, 店铺资金申请提现, request, objectListener, true, true);
    }

    /**
     * Submits the chosen payment method for an order under request code 0. The listener then
     * starts the Alipay SDK from the reply.
     */
    private void charge(String order_sn, String payment_code) {
        String url = "https://shop.example/api/SellerMoney/withdraw_recharge";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("order_sn", order_sn);
        request.add("payment_code", payment_code);

        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * One listener serves every request here. Code 10000 in the JSON body means success, and most
     * branches show the server's message otherwise.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        PayResponseBean payResponseBean = gson.fromJson(jsonObject.toString(), PayResponseBean.class);
                        PayResponseBean.ResultBean.DataBean data = payResponseBean.getResult().getData();
                        // Only trade types other than WECHATAPP reach the Paymax call; a WECHATAPP
                        // reply passes through this branch with no action.
                        if (!"WECHATAPP".equals(data.getTradeType())) {
                            // serializeNulls keeps null fields in the JSON passed to the SDK
                            // instead of dropping them.
                            Gson gson1 = new GsonBuilder().serializeNulls().create();
                            PaymaxSDK.payWithAliToken(gson1.toJson(data), ActivityTixianBaozhegnjin.this, new PaymaxCallback() {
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
                case 创建保证金充值订单:
                    if (jsonObject.optInt("code") == 10000) {
                        // The parsed bean is kept in the field because the WeChat branch later
                        // reads the order number from it.
                        payTypeListBean = gson.fromJson(jsonObject.toString(), PayTypeListBean.class);
                        List<PayTypeListBean.ResultBean.PaymentListBean> payment_list = payTypeListBean.getResult().getPayment_list();
                        showPayDialog(payTypeListBean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 店铺保证金提取:
                    // The server message is shown whether or not the withdrawal succeeded.
                    ToastUtils.showShort(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 10000) {
                        // Both withdrawal kinds post the same event with the tag "baozhengjin", so
                        // subscribers on that tag refresh once per successful withdrawal before
                        // this screen finishes.
                        EventBus.getDefault().post("change", "baozhengjin");
                        finish();
                    }
                    break;
                case 店铺资金申请提现:
                    ToastUtils.showShort(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 10000) {
                        EventBus.getDefault().post("change", "baozhengjin");
                        finish();
                    }
                    break;
                case 小程序支付信息:
                    if (jsonObject.optInt("code") == 10000) {
                        WxPayInfo wxPayInfo = gson.fromJson(jsonObject.toString(), WxPayInfo.class);
                        WxPayInfo.ResultBean info = wxPayInfo.getResult();
                        // Relies on payTypeListBean having been stored by an earlier code-230
                        // response. That holds on the shown path, since this request is sent only
                        // from the dialog opened after that response.
                        String pay_new_prams = "paySn=" + payTypeListBean.getResult().getOrder().getOrder_sn();
                        String password = "&password=";
                        String rcb_pay = "&rcb_pay=0";
                        String pd_pay = "&pd_pay=0";
                        String payment_code = "&payment_code=wxpay_minipro";
                        String token = "&key=" + SharedInfo.getInstance().gettToken();
                        String openid = "&openid=";

                        IWXAPI api = WXAPIFactory.createWXAPI(ActivityTixianBaozhegnjin.this, "YOUR_WECHAT_APP_ID"); // appid在微信开放平台的移动应用里面查找
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = info.getOriginal_id(); // 小程序原始id
                        // The path becomes the returned url, then "?payType=pay_new&paySn=", the
                        // order number, and
                        // "&password=&rcb_pay=0&pd_pay=0&payment_code=wxpay_minipro&key=", then
                        // the token and "&openid=". The password and openid values are left empty.
                        req.path = info.getUrl() + "?" + "payType=pay_new" + "&" + pay_new_prams + password + rcb_pay + pd_pay + payment_code + token + openid;         //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        // The type field must hold integer text; anything else makes
                        // Integer.valueOf throw here.
                        req.miniprogramType = Integer.valueOf(info.getType());// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures for every request code end up as a toast of the exception message.
            AppTools.toast(exception.getMessage());
        }

    };

    private void handleAliPay(PayResult result) {
        switch (result.getCode()) {
            case 2000:
            case 4301:
                break;
            case 4001:
            case 4002:
            case 4003:
            case 4004:
                break;

        }
    }

    /**
     * Holds the last code-230 response so both the dialog's item clicks and the WeChat branch can
     * reach the order.
     */
    PayTypeListBean payTypeListBean;

    /**
     * Shows the payment methods from the given bean in a bottom popup anchored to the balance
     * text. Cancel dismisses it; choosing a row starts that method's request.
     */
    private void showPayDialog(PayTypeListBean payTypeListBean1) {
        PopWindowUtil popWindowUtil = new PopWindowUtil(ActivityTixianBaozhegnjin.this, false, R.style.Dialog_Audio_StyleAnim, -1);
        popWindowUtil.setOnViewClickListener(new PopWindowUtil.ContentView() {
            // Keeps a reference to the popup so the cancel button can dismiss it.
            PopWindowUtil pp = popWindowUtil;

            @Override
            public void getContentView(View view, PopWindowUtil popWindow) {
                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pp.dismiss();
                    }
                });
                ListView listview = (ListView) view.findViewById(R.id.listview);
                CommonBaseAdapter<PayTypeListBean.ResultBean.PaymentListBean> adapter =
                        new CommonBaseAdapter<PayTypeListBean.ResultBean.PaymentListBean>(payTypeListBean1.getResult().getPayment_list(),
                                R.layout.paytype_list_item, ActivityTixianBaozhegnjin.this) {
                            @Override
                            protected void bindData(CommonViewHolder commonViewHolder, PayTypeListBean.ResultBean.PaymentListBean paymentListBean, int i) {
                                ((TextView) commonViewHolder.getView(R.id.title)).setText(paymentListBean.getPayment_name());

                                commonViewHolder.getView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // "wxpay_app" goes to the mini-program route, which needs
                                        // no order number in its request. Every other code posts
                                        // the order number and that payment code through charge.
                                        if ("wxpay_app".equals(paymentListBean.getPayment_code()))
                                            getWxPayData();
                                        else
                                            charge(payTypeListBean1.getResult().getOrder().getOrder_sn(), paymentListBean.getPayment_code());
                                    }
                                });
                            }
                        };
                listview.setAdapter(adapter);

            }
        }).setConView(R.layout.pay_select_dialog).showInBottom(tv_baozhengjin);
    }

    /**
     * Sends only the token. The code-231 reply supplies the mini-program id, page url and type
     * used to launch it.
     */
    private void getWxPayData() {
        String url = "https://shop.example/api/Sellermoney/wxpay_app";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 小程序支付信息, request, objectListener, true, true);
    }


}
