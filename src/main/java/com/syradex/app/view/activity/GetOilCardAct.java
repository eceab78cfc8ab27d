/*
 * Shows the fuel-card claim screen. onCreate binds the views and, when a user is stored, asks the
 * server for that user's addresses and the available cards. The reply lands in objectListener,
 * which shows the first address and hands the card list to initData; initData copies the selected
 * card's fields into the order state. Picking a plan on another screen returns through
 * onActivityResult under request code 200 and fills the price and plan fields, while an address
 * change reruns the whole request. The confirm button reads all of this shared state, so it only
 * builds an OrderInfoBean and opens the payment screen once an address, a plan and a server reply
 * are all present.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.OidCardRecieveBean;
import com.syradex.app.bean.OrderInfoBean;
import com.syradex.app.bean.ProductDetailBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.ConsigeeAddressListAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 领取油卡
 */

public class GetOilCardAct extends AppCompatActivity {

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
    @BindView(R.id.select_plan)
    RelativeLayout selectPlan;
    @BindView(R.id.kapian1_select)
    ImageView kapian1Select;
    @BindView(R.id.kapian1_icon)
    ImageView kapian1Icon;
    @BindView(R.id.kapian2_select)
    ImageView kapian2Select;
    @BindView(R.id.kapian2_icon)
    ImageView kapian2Icon;
    @BindView(R.id.product_old_price)
    TextView productOldPrice;
    @BindView(R.id.kapian1_rest)
    TextView kapian1_rest;
    @BindView(R.id.kapian2_rest)
    TextView kapian2_rest;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.ce_r2)
    AutoLinearLayout ceR2;
    @BindView(R.id.get_rule_txt)
    TextView getRuleTxt;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.postfee_txt)
    TextView postfee_txt;
    @BindView(R.id.select_oidpac)
    TextView select_oidpac;
    @BindView(R.id.confirm_exchange_btn)
    TextView confirmExchangeBtn;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    /**
     * Empty string means no delivery address; the confirm button refuses to build an order while
     * it stays empty. Each server reply sets it to its first address, or to "" when it has none.
     */
    private String address_id = "";
    /**
     * Request code for the address list. A RESULT_OK reply under it triggers a full reload; no
     * address is read from the returned Intent.
     */
    private final int CHANGE_ADDRESS = 100;
    /**
     * Addresses from the latest successful reply, cleared and refilled on each one; only its first
     * entry is ever shown.
     */
    List<OidCardRecieveBean.DataBean.AddressBean> list = new ArrayList<>();
    /**
     * Selected card slot, 1 or 2. It survives reloads because onSucceed passes this field to
     * initData, so a reload keeps the user's choice.
     */
    int type = 1;//标识油卡类型
    /**
     * These plan fields keep their defaults until the plan screen returns under request code 200.
     * Confirm only checks packageId, so a numeric extra the plan screen did not send goes into the
     * order as 0.
     */
    private double packageMoney;//套餐金额
    private double sparePrice;//相差的金额
    private double sorcePrice;//原始金额
    private int month;//套餐期数
    private String packageId;//套餐id
    private String sale;//优惠金额
    private String yuechongMoney = "";//月充金额
    /**
     * Both item ids come from the plan screen; confirm sends one of them, depending on oilType.
     */
    private int oil_item_id;
    private int zsy_oil_item_id;
    /**
     * Copied from the selected card in initData; when not 1, confirm orders zsy_oil_item_id
     * instead of oil_item_id.
     */
    private int oilType;//油卡类型（非1时使用中石油套餐项）
    private int jifen;
    /**
     * num, oilType, oilId and postageFee describe the selected card and are overwritten each time
     * initData runs with loaded data.
     */
    private String num = "0";
    private String coupon_id;
    private String integral = "0";
    private String oilId;
    private int id;
    private String postageFee = "0";
    Unbinder unbinder;
    /**
     * Last parsed server reply. It is null until the first code-200 reply, and the confirm button
     * refuses to build an order while it is null.
     */
    private OidCardRecieveBean info;
    private ProductDetailBean bean;


    private int count,count1;
    PopWindowUtils popWindowUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getoidcard_view);
         // Binding has to happen before callHttp, because the listener writes to these view fields
         // when the reply arrives.
         unbinder = ButterKnife.bind(this);

        titleName.setText("领取油卡");
        callHttp();

    }




    /**
     * Posts the user's token under what code 0, the only code objectListener acts on. With no
     * stored user it only shows a toast, so the screen stays empty and info stays null.
     */
    private void callHttp() {

        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> json = NoHttp.createJsonObjectRequest("https://shop.example/api/index/oil_receive", RequestMethod.POST);
            json.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, json, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }


    }

    /**
     * Receives the reply for callHttp. A reply whose code field is not 200 only shows its message
     * and leaves the screen unchanged.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("领取油卡: ", jsonObject.toString());
            if (jsonObject.optInt("code") == 200) {

                // Only request code 0 is parsed; a successful reply under any other code is
                // ignored.
                if (what == 0) {
                    info = gson.fromJson(jsonObject.toString(), OidCardRecieveBean.class);
                    list.clear();
                    list.addAll(info.getData().getAddress());
                    // The first address is used as the default. With no addresses, address_id
                    // is cleared to "".
                    if (list.size() > 0) {
                        noAddressView.setVisibility(View.GONE);
                        haveAddressView.setVisibility(View.VISIBLE);
                        consigneeName.setText(list.get(0).getName());
                        consigneePhone.setText(list.get(0).getPhone() + "");
                        consigneeAddress.setText(list.get(0).getProvince() + list.get(0).getCity() + list.get(0).getCounty() + " " + list.get(0).getAddress());
                        address_id = list.get(0).getId() + "";
                    } else {
                        address_id = "";
                        noAddressView.setVisibility(View.VISIBLE);
                        haveAddressView.setVisibility(View.GONE);
                    }

                    // Each successful reply reloads the selected card's data.
                    initData(type);


                }

            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        // A network failure only shows the exception text; every field keeps what the last
        // successful reply set.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.toString());
        }
    };


    /**
     * Fills the card slots with remaining count and image, then copies the chosen card's num,
     * type, id and postage into the order fields. Does nothing when info is null or the card list
     * is empty. The parameter hides the field of the same name.
     */
    private void initData(int type) {
        if (info != null && info.getData().getFuelcard().size()>0) {
            // oilId is first taken from card 0 and then overwritten below by the selected card's
            // id.
            oilId = info.getData().getFuelcard().get(0).getId()+"";
            kapian1_rest.setText("剩余" + info.getData().getFuelcard().get(0).getNum() + "张");
            // The second slot is filled only when a second card exists; otherwise its text and
            // image are left as they were.
            if (info.getData().getFuelcard().size() > 1) {
                kapian2_rest.setText("剩余" + info.getData().getFuelcard().get(1).getNum() + "张");
            }
            GlideApp.with(this)
                    .load(info.getData().getFuelcard().get(0).getPic())
                    .error(R.mipmap.nodata_img)
                    .into(kapian1Icon);

            if (info.getData().getFuelcard().size() > 1) {
                GlideApp.with(this)
                        .load(info.getData().getFuelcard().get(1).getPic())
                        .error(R.mipmap.nodata_img)
                        .into(kapian2Icon);
            }

            OidCardRecieveBean.DataBean.FuelcardBean card = null;
            // Falls back to card 0 when only one card exists. For example, type 2 with a one-card
            // list still selects card 0, while the check mark stays on slot 2.
            if (type == 1 || info.getData().getFuelcard().size() < 2){
                card = info.getData().getFuelcard().get(0);
            }else {
                card = info.getData().getFuelcard().get(1);
            }

            num = card.getNum()+"";
            oilType = card.getType();
            oilId = card.getId()+"";
            postageFee = card.getPostage()+"";

            postfee_txt.setText(postageFee+"元");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Address screen: only RESULT_OK reloads. The new address shown is whatever the server
            // lists first.
            case CHANGE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    callHttp();
                }
                break;
            // Plan screen result, matching the 200 passed in onViewClicked. It is read whenever
            // data is present, without checking resultCode. Missing numeric extras become 0 and
            // missing string extras become null.
            case 200:
                if (data != null) {

                    packageMoney = data.getDoubleExtra("packageMoney",0);
                    sparePrice = data.getDoubleExtra("sparePrice",0);
                    sorcePrice = data.getDoubleExtra("sorcePrice",0);
                    month = data.getIntExtra("month",0);
                    oil_item_id = data.getIntExtra("oil_item_id",0);
                    zsy_oil_item_id = data.getIntExtra("zsy_oil_item_id",0);
                    packageId = data.getStringExtra("packageId");
                    sale = data.getStringExtra("sale");
                    yuechongMoney = data.getStringExtra("yuechongMoney");
                    coupon_id = data.getStringExtra("coupon_id");
                    integral =  data.getStringExtra("integral");
                    // Example: packageMoney 300.0 and sparePrice 20.0 show "￥300.0", "总计： ￥300.0"
                    // and "(省20.0元)", because concatenating a double keeps its decimal part.
                    productOldPrice.setText("￥"+packageMoney);
                    moneyAll.setText("总计： ￥"+packageMoney);
                    economyTxt.setText("(省"+sparePrice+"元)");
                    select_oidpac.setText("月充"+yuechongMoney+"  "+month+"个月");

                }
                break;


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view field, so nothing may touch them after this point.
        unbinder.unbind();
    }


    /**
     * One handler for the eight clickable views wired up by the view binding, dispatched on the
     * view id.
     */
    @OnClick({R.id.ic_back, R.id.confirm_exchange_btn, R.id.no_Address_view, R.id.have_Address_view, R.id.get_rule_txt, R.id.select_plan,R.id.kapian1_icon, R.id.kapian2_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            // The checks run in this order, so the user hears about a missing address before a
            // missing plan, and about both before a missing reply.
            case R.id.confirm_exchange_btn:
                //判断是否选择了地址
                if (address_id.equals("")) {
                    AppTools.toast("请先设置默认地址");
                    return;
                }
                //判断是否选择了套餐
                if (StringUtil.isEmpty(packageId)) {
                    AppTools.toast("请先选择套餐");
                    return;
                }
                if (info == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                //保存订单信息,跳转到支付页面
                int itemId = oilType != 1 ? zsy_oil_item_id : oil_item_id;
                Log.e("======", "oil_item_id: "+ itemId);
                // price and money both carry packageMoney, type carries the same card id as
                // oil_id, and the quantity is fixed at one.
                OrderInfoBean order = new OrderInfoBean();
                order.setOil_id(oilId);
                order.setPrice(packageMoney+"");
                order.setAmount(yuechongMoney+"");
                order.setType(oilId);
                order.setTotal_periods(month + "");
                order.setSale(sale);
                order.setCoupon_id(coupon_id);
                order.setIntegral(integral);
                order.setAddr_id(address_id+"");
                order.setTitle("领取油卡");
                order.setNum("1");
                order.setMoney(packageMoney+"");
                order.setPostage(postageFee);
                order.setOil_item_id(itemId+"");

                Intent infoIntent = new Intent();
                // The whole order travels as a single extra, which compiles only because
                // OrderInfoBean is a type an Intent can hold.
                infoIntent.putExtra("getOilcardInfo",order);
                ActivityUtils.push(this, PayAct.class ,infoIntent);



                break;
            // The order fields are recomputed only once info is loaded; before that, only the
            // check marks switch.
            case R.id.kapian1_icon:
                type =1;
                kapian1Select.setImageResource(R.mipmap.icon_check_true);
                kapian2Select.setImageResource(R.mipmap.icon_check_false);

                initData(1);
                break;
            case R.id.kapian2_icon:
                type =2;
                kapian1Select.setImageResource(R.mipmap.icon_check_false);
                kapian2Select.setImageResource(R.mipmap.icon_check_true);

                initData(2);
                break;
            // Both address views open the same list in picking mode, and its result returns under
            // CHANGE_ADDRESS.
            case R.id.have_Address_view:
                Intent intent2 = new Intent(this, ConsigeeAddressListAct.class);
                intent2.putExtra("is_order", true);
                startActivityForResult(intent2, CHANGE_ADDRESS);

                break;
            case R.id.no_Address_view:
                Intent intent = new Intent(this, ConsigeeAddressListAct.class);
                intent.putExtra("is_order", true);
                startActivityForResult(intent, CHANGE_ADDRESS);

                break;

            case R.id.select_plan:
                // The extra and the request code are both 200, matching the case read in
                // onActivityResult.
                Intent planIntent = new Intent(this, OilCardPackageAct.class);
                planIntent.putExtra("intentType",200);
                startActivityForResult(planIntent,200);

                break;

            case R.id.get_rule_txt:
                Intent ruleIntent = new Intent();
                ruleIntent.putExtra("url","https://shop.example/api/index/html5/id/5");
                ruleIntent.putExtra("title","领取规则");
                ActivityUtils.push(this, WebViewMarkAct.class,ruleIntent);


                break;


        }
    }

    /**
     * Builds a popup from pop_rule_view, centred on rl_view. Its exit button dismisses the popup
     * through the popWindowUtils field, which this method assigns before showing it.
     */
    private void showPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView,final PopWindowUtils popWindow) {
                contentView.findViewById(R.id.content);
                contentView.findViewById(R.id.title);
                View exitBtn = contentView.findViewById(R.id.exit_btn);
                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        popWindowUtils.dismiss();
                    }
                });

            }
        }).setConView(R.layout.pop_rule_view).showInCenter(rl_view);
    }


}
