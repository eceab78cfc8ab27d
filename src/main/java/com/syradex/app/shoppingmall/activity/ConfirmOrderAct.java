/*
 * Shows an order-confirmation screen for cart or buy-now items. Each time the screen resumes, it
 * posts the cart details to the step-one endpoint and fills the consignee address, total and
 * per-store item list from the reply. On confirm, it posts the step-two order request and hands
 * the returned pay_sn to PayAct. Both requests share one listener, which tells them apart by the
 * what code 0 or 1. Step two reuses the vat_hash and offpay hashes saved in info, so confirm can
 * proceed only after a step-one reply has arrived.
 */
package com.syradex.app.shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.ConfirmOrderBean;
import com.syradex.app.bean.ProductDetailBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.ConsigeeAddressListAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.BindMobileAct;
import com.syradex.app.view.activity.PayAct;
import com.syradex.app.view.adapter.ConfirmOrderAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderAct extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;
    @BindView(R.id.have_Address_view)
    RelativeLayout haveAddressView;
    @BindView(R.id.no_Address_view)
    RelativeLayout noAddressView;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.confirm_exchange_btn)
    TextView confirmExchangeBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    /**
     * Empty means no address is chosen yet, and confirm refuses to proceed while it is empty. Step
     * one fills it from the default address only while it is still empty, so a pick from the
     * address list survives later resumes.
     */
    private String address_id = "";
    /**
     * Request code for the address list screen; onActivityResult matches it to read the picked
     * address back.
     */
    public final int CHANGE_ADDRESS = 100;
    /**
     * Changed only by a result with request code 1, and neither request sends it.
     */
    private String coupon_id = "0";//优惠券id，没有为0
    /**
     * Read from the intent with -1 as the fallback, then sent unchanged as ifcart in both
     * requests.
     */
    int ifcart;
    private double price;
    private double couponMoney;
    /**
     * Per-store cart groups from the step-one reply. The adapter is built over this same list
     * instance, so the list is cleared and refilled rather than replaced.
     */
    List<ConfirmOrderBean.ResultBean.StoreCartListApiBean> cartList = new ArrayList<>();

    private final double payPrice = 0;
    private final String order_sn = "0";
    /**
     * Set from order_amount on each step-one reply and recomputed in onActivityResult; neither
     * request sends it.
     */
    private double actualPay;
    private ProductDetailBean bean;
    private int num;
    private String id;
    private String pintuan_id = "";
    private String bargain_id = "";
    private ConfirmOrderAdapter shopAdapter;
    private String url;
    /**
     * Last parsed step-one reply, null until the first one arrives. createOrder reads vat_hash and
     * the address hashes from it.
     */
    private ConfirmOrderBean info;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_exchange);
        // Binding must happen before any view field is touched below; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        titleName.setText("确认订单");
        titleView.setBackgroundColor(getResources().getColor(R.color.app_bg));
        // Missing string extras come back as null, and a missing ifcart falls back to -1.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("cart_id");
            ifcart = intent.getIntExtra("ifcart", -1);
            pintuan_id = intent.getStringExtra("pintuan_id");//拼团
            bargain_id = intent.getStringExtra("bargain_id");//砍价
        }
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads step one on every resume, including after returning from the address list or the
        // mobile-binding screen, so the total and the is_phone flag are refreshed.
        callHttp();
    }

    private void callHttp() {
        // A null token means the user is not signed in, so they are sent to login and no request
        // is made.
        if (SharedInfo.getInstance().gettToken() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberbuy/buy_step1", RequestMethod.POST);
            request.add("cart_id", id);//购物车ID
            request.add("ifcart", ifcart);//是否来自购物车，0否
            if (!StringUtil.isEmpty(pintuan_id)) {
                request.add("pintuan_id", pintuan_id);
                // A group-buy purchase always sends pintuangroup_id 0 alongside the group-buy id.
                request.add("pintuangroup_id", 0);
            }
            if (!StringUtil.isEmpty(bargain_id)) {
                request.add("bargain_id", bargain_id);
            }
            // What code 0 routes the reply to the step-one branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    /**
     * 初始化商品列表
     */
    private void initProRecycler() {
        // Runs on every step-one reply, so a new adapter and layout manager are set each time over
        // the shared cartList.
        shopAdapter = new ConfirmOrderAdapter(this, cartList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(shopAdapter);
    }

    private void initEvent() {
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ConfirmOrderAct.this);
            }
        });
        // The two address panels and the confirm button share this class's onClick; the back icon
        // is wired separately through @OnClick.
        noAddressView.setOnClickListener(this);
        haveAddressView.setOnClickListener(this);
        confirmExchangeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.no_Address_view:
            case R.id.have_Address_view:
                Intent intent = new Intent(ConfirmOrderAct.this, ConsigeeAddressListAct.class);
                intent.putExtra("is_order", true);
                // The picked address comes back through onActivityResult under CHANGE_ADDRESS.
                startActivityForResult(intent, CHANGE_ADDRESS);
                break;
            case R.id.confirm_exchange_btn:
                if (StringUtil.isEmpty(address_id)) {
                    AppTools.toast("请先选择收货地址");
                    return;
                }
                if (info != null && info.getResult() != null) {
                    //返回：0 还没有手机号，1 已经绑定手机号
                    if (info.getResult().getIs_phone() == 0) {
                        // Binding the phone leaves this screen. The resume afterwards reloads step
                        // one, so is_phone can change before the next tap.
                        ActivityUtils.push(this, BindMobileAct.class);
                        return;
                    }
                    // Each store becomes "store_id|remarks", with nothing after the bar when
                    // remarks is null. For example, stores 5 and 8, with remark "fast" on store 8,
                    // give "5|" and "8|fast".
                    paramsList.clear();
                    for (int i = 0; i < cartList.size(); i++) {
                        if (cartList.get(i).getRemarks() == null) {
                            paramsList.add(cartList.get(i).getStore_id() + "|");
                        } else {
                            paramsList.add(cartList.get(i).getStore_id() + "|" + cartList.get(i).getRemarks());
                        }
                    }
                    // 各店铺留言以逗号拼接
                    pay_message = "";
                    // paramsList has one entry per cartList entry, so index size-1 is the last and
                    // gets no trailing comma. The example above becomes "5|,8|fast".
                    for (int i = 0; i < paramsList.size(); i++) {
                        if (i == (cartList.size() - 1)) {
                            pay_message += paramsList.get(i);
                        } else {
                            pay_message += paramsList.get(i) + ",";
                        }
                    }
                    createOrder();
                } else {
                    AppTools.toast("系统异常，请重新登录尝试");
                }
                break;
        }
    }

    /**
     * Relies on the caller having checked info and its result. vat_hash and both offpay hashes
     * come from that step-one reply.
     */
    private void createOrder() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberbuy/buy_step2", RequestMethod.POST);
        request.add("ifcart", ifcart);//是否来自购物车 0否
        request.add("cart_id", id);//购物车id
        request.add("address_id", address_id);//地址
        request.add("vat_hash", info.getResult().getVat_hash());//step1的返回值
        // Invoice, voucher, deposit, recharge-card and F-code options are always sent as empty or
        // 0, and payment is always online.
        request.add("invoice_id", "0");//发票id
        request.add("voucher", "");
        request.add("pd_pay", "0");//使用预存款 0不用
        request.add("password", "");//支付密码
        request.add("rcb_pay", "0");//是否用充值卡支付
        request.add("offpay_hash", info.getResult().getAddress_api().getOffpay_hash());//offpay_hash接口参数（step1返回值）
        request.add("offpay_hash_batch", info.getResult().getAddress_api().getOffpay_hash_batch());//offpay_hash_batch
        request.add("pay_name", "online");//在线支付
        request.add("fcode", "");
        request.add("pay_message", pay_message);
        if (!StringUtil.isEmpty(pintuan_id)) {
            request.add("pintuan_id", pintuan_id);//拼团
            request.add("pintuangroup_id", 0);
        }
        // What code 1 routes the reply to the payment branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }


    /**
     * Shared by both requests. A reply whose code is anything other than 10000 shows the server
     * message, whichever request it answers.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("确认订单: ", jsonObject.toString());
            if (jsonObject.optInt("code") == 10000) {
                switch (what) {
                    case 0:
                        info = gson.fromJson(jsonObject.toString(), ConfirmOrderBean.class);
                        ConfirmOrderBean.ResultBean.AddressInfoBean addressBean = info.getResult().getAddress_info();
                        moneyAll.setText("￥" + info.getResult().getOrder_amount());
                        // order_amount arrives as a string and is parsed to a double, so "128.50"
                        // gives 128.5; a non-numeric value makes parseDouble throw.
                        actualPay = Double.parseDouble(info.getResult().getOrder_amount());
                        // Only a reply that arrives while address_id is empty fills the panel from
                        // the default address. Once address_id is set, later replies leave the
                        // panel alone.
                        if (StringUtil.isEmpty(address_id) && addressBean != null) {
                            noAddressView.setVisibility(View.GONE);
                            haveAddressView.setVisibility(View.VISIBLE);
                            consigneeName.setText(addressBean.getAddress_realname());
                            consigneePhone.setText(addressBean.getAddress_mob_phone() + "");
                            consigneeAddress.setText(addressBean.getArea_info() + "  " + addressBean.getAddress_detail());
                            address_id = addressBean.getAddress_id() + "";
                        } else if (StringUtil.isEmpty(address_id)) {
                            noAddressView.setVisibility(View.VISIBLE);
                            haveAddressView.setVisibility(View.GONE);
                        }
                        // An empty store list leaves the previous items in place instead of
                        // clearing them.
                        if (info.getResult().getStore_cart_list_api().size() > 0) {
                            cartList.clear();
                            cartList.addAll(info.getResult().getStore_cart_list_api());
                        }
                        initProRecycler();
                        shopAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        try {
                            // optString turns a missing pay_sn into an empty string. Only a
                            // missing result object throws here; that JSONException is printed and
                            // this screen stays open.
                            String pay_sn = jsonObject.getJSONObject("result").optString("pay_sn");
                            Intent intent = new Intent();
                            intent.putExtra("pay_sn", pay_sn);
                            ActivityUtils.push(ConfirmOrderAct.this, PayAct.class, intent);
                            // Closes this screen after launching payment, so it is no longer on
                            // the back stack.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's text as-is, whatever the network layer reported.
            AppTools.toast(exception.toString());
        }
    };
    /**
     * Scratch list rebuilt on every confirm tap; pay_message holds the joined string that
     * createOrder sends.
     */
    List<String> paramsList = new ArrayList<>();
    String pay_message = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request code 1 with RESULT_OK, the coupon id and money extras are read. A coupon
            // id of "0" zeroes couponMoney and resets actualPay to the full order_amount, so 128.5
            // - 0 = 128.5.
            case 1:
                if (resultCode == RESULT_OK) {
                    coupon_id = data.getStringExtra("coupon_id");
                    couponMoney = Double.parseDouble(data.getStringExtra("money"));
                    if (info.getResult() != null && coupon_id.equals("0")) {
                        coupon_id = "0";
                        couponMoney = 0;
                        double gtPrice = Double.parseDouble(info.getResult().getOrder_amount());

                        actualPay = gtPrice - couponMoney;
                    }
                }
                break;
            case CHANGE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    // data can be null even with RESULT_OK, so it is checked before any extra is
                    // read.
                    if (data != null) {
                        noAddressView.setVisibility(View.GONE);
                        haveAddressView.setVisibility(View.VISIBLE);
                        String county_address = data.getStringExtra("county_address");
                        String county_address_detail = data.getStringExtra("county_address_detail");
                        String user_name = data.getStringExtra("user_name");
                        String user_phone = data.getStringExtra("user_phone");
                        // Setting address_id here stops later step-one replies from overwriting
                        // this pick with the default address.
                        address_id = data.getStringExtra("address_id");
                        consigneeName.setText(user_name);
                        consigneePhone.setText(user_phone + "");
                        consigneeAddress.setText(county_address + "  " + county_address_detail);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Closes with finish directly, whereas finishBtn goes through ActivityUtils.pop.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every bound view field, so no view may be used after this point.
        unbinder.unbind();
    }
}
