/*
 * Shows a discounted fuel-card package screen: the user picks a monthly top-up amount and a number
 * of months, and the screen computes the discounted price, the saving and an optional coupon
 * reduction. callHttp posts the current month count and total to the package endpoint, and
 * objectListener fills the package, amount and card lists, then calls initData. The two grid click
 * handlers recompute the price from the shared fields (amount2, zhekou, month) and request the
 * data again. When select is 1, the intent's month and amount preset the choice until the first
 * grid click clears select. rechargeNow either returns the result to the caller (intentType 200)
 * or builds an order for PayAct.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.GlideApp;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.OidcardPackageBean;
import com.syradex.app.bean.OrderInfoBean;
import com.syradex.app.bean.PhoneRechargeListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.OidCardPackageAdapter;
import com.syradex.app.view.adapter.OidCardPriceAdapter;
import com.syradex.app.view.adapter.PopRechargePlanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OilCardPackageAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recharge_info)
    TextView rechargeInfo;
    @BindView(R.id.price_recycler)
    SuperRecyclerView price_recycler;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.yuechong_account)
    TextView yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.recharge_plan_view)
    LinearLayout rechargePlanView;
    @BindView(R.id.my_coupon_view)
    LinearLayout myCouponView;
    @BindView(R.id.recharge_plan_txt)
    TextView rechargePlanTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.oilcard_slect_view)
    LinearLayout oilcardSlectView;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    List<OidcardPackageBean.DataBean.OilMealBean> mList = new ArrayList<>();
    List<OidcardPackageBean.DataBean.MemberOilBean> memberOilBeanList = new ArrayList<>();
    List<OidcardPackageBean.DataBean.OilBean> priceList = new ArrayList<>();

    /**
     * price is the discounted total, sparePrice the amount saved and sorcePrice the undiscounted
     * total (amount times months), kept in step by every recalculation and by the coupon result.
     */
    private double price,sparePrice,sorcePrice;//价格，节省价格

    private String uid, token;
    private OidCardPackageAdapter adapter;
    private OidCardPriceAdapter priceAdapter;
    /**
     * Passed to CallServer as its last argument; it is true only for the first request and is set
     * false before each request made by a grid click.
     */
    boolean isLoading=true;
    private OidcardPackageBean bean;
    private OidcardPackageBean.DataBean.OilMealBean oilMealBean;
    private OidcardPackageBean.DataBean.OilBean oilSelectInfo;//充值金额
    /**
     * The per-month amount of the chosen price item, parsed from its price string. It stays 0.0
     * until one is picked, so a package click before that gives a price of 0.
     */
    private double amount2=0.0;//充值金额
    private String packageId;
    /**
     * Taken from the package's dis_sale and used on a ten-point scale: every price formula divides
     * by 10, so 9.5 yields 95% of the original.
     */
    private double zhekou;
    private int month;
    /**
     * 1 means the month and amount come preset from the intent. Each grid click sets it to 0, so
     * later callHttp calls do not multiply gt_money again and initData does not redo the preset.
     */
    private int select;
    PopWindowUtils popWindowUtils;

    private int intentType;//0:套餐界面直接跳过来；200：充值界面跳过来
    int p=1;
    /**
     * The raw per-month amount from the intent. gt_money starts as a copy of it but becomes the
     * total sent to the server.
     */
    private double gt_money2;
    private double gt_money;
    private double gt_zhekou;
    private int month2;//充值月数

    private String oilId = "";//油卡号id
    private int oilType;//0:未选油卡，1：中石化，2：中石油
    private String coupon_id="";//优惠券id
    /**
     * Remembered so that a new coupon can first add the previous coupon back into price before
     * taking its own value off.
     */
    private double selCouponMoney;//已选优惠券金额
    private int oil_item_id;//选择的充值金额id
    private int zsy_oil_item_id;//中石油充值类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before any extras touch them, because the intentType branch below
        // sets visibility on a bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_package);
        ButterKnife.bind(this);

        titleName.setText("油卡优惠套餐");
        titleRightBtn.setVisibility(View.GONE);
        if (getIntent()!=null){
            intentType = getIntent().getIntExtra("intentType",0);
            select = getIntent().getIntExtra("select",0);
            month2 = getIntent().getIntExtra("month",0);
            // month tracks the currently chosen package, while month2 keeps the intent value that
            // initData and initRecycler use for the preset.
            month = month2;
            gt_money2 = getIntent().getDoubleExtra("gt_money",0);
            gt_money = gt_money2;
            gt_zhekou = getIntent().getDoubleExtra("zhekou",0);

            //200:充值界面跳过来，不显示油卡选择
            if (intentType == 200){
                oilcardSlectView.setVisibility(View.GONE);
            }else {
                oilcardSlectView.setVisibility(View.VISIBLE);
            }

        }

        // The request goes out before the adapters are built, but onSucceed calls
        // notifyDataSetChanged on both of them, so both init methods must run in this onCreate.
        callHttp();
        initPriceRecycler();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds and queues the package request with request code 0, which is the only code
     * objectListener handles.
     */
    private void callHttp() {

        // A missing user info bean means nobody is logged in; empty uid and token are then sent,
        // and the click handlers use the empty uid to send the user to login.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            uid = "";
            token = "";
        } else {
            uid = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id();
            token = SharedInfo.getInstance().gettToken();
        }

        // With a preset the server gets the total for all months: for an amount of 100 over 3
        // months, gt_money becomes 300. After a grid click, the handler sets gt_money to
        // sorcePrice directly instead.
        if (select==1){
            gt_money = gt_money2*month2;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/oil_meal", RequestMethod.POST);
        request.add("uid",uid);
        request.add("token",token);
        request.add("use_num",month);
        request.add("gt_money",gt_money);

        // Request code 0 ties the response to the branch in onSucceed. isLoading decides the last
        // argument of the call.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Runs after every successful response, once the three lists hold fresh server data. It
     * refreshes the card display, applies the intent preset when allowed, and updates the coupon
     * count.
     */
    private void initData() {

        // The first card returned by the server becomes the default. A card chosen before this
        // load is moved to the front first, so it stays chosen. oilId is set only in this branch.
        for (int i = 1; i < memberOilBeanList.size(); i++) {
            if ((memberOilBeanList.get(i).getId()+"").equals(oilId)) {
                memberOilBeanList.add(0, memberOilBeanList.remove(i));
            }
        }
        if (memberOilBeanList.size()>0){
            haveOidcardView.setVisibility(View.VISIBLE);
            noOidcardView.setVisibility(View.GONE);
            //默认油卡
            oidcardName.setText(memberOilBeanList.get(0).getName());
            oidcardNum.setText(memberOilBeanList.get(0).getCardno());
            oilId = memberOilBeanList.get(0).getId()+"";
            GlideApp.with(this).load(memberOilBeanList.get(0).getPic()).error(R.mipmap.shiyou2).into(oidIcon);
        }else {
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);
        }

        // Both flags are read as ints with a default of 0. Either one being 1 blocks the intent
        // preset below.
        int pacClicked = (int) SPUtil.get(this,"pacClicked",0);
        int priceClick = (int) SPUtil.get(this,"priceClick",0);

        //从套餐界面拐过来显示各类信息
        if (select==1&&pacClicked!=1&&priceClick!=1){

            //显示充值计划和价格信息
            int gt_pacPosition = 0;
            // The last package whose month count equals month2 wins. With no match, position 0 is
            // used.
            for (int i = 0; i < mList.size(); i++) {
                if (month2 == mList.get(i).getNum()){
                    gt_pacPosition = i;
                }
            }

            //得到折扣
            double gt_zhekou=Double.parseDouble(mList.get(gt_pacPosition).getDis_sale());
            // Example: an amount of 100, a dis_sale of 9.5 and 3 months give 100 × 9.5 × 3 / 10 =
            // 285, a saving of 300 − 285 = 15 and a sorcePrice of 300.
            price = gt_money2 * gt_zhekou * month2/10;
            // The raw product is formatted by AppTools.scienceTurnNum and parsed back, so the
            // saving below is computed from that formatted value.
            price = Double.parseDouble(AppTools.scienceTurnNum(price));
            sparePrice = gt_money2*month2-price;//省的钱
            sorcePrice = gt_money2 * month2;
            //页面显示价格信息
            String priceInfo = "充值"+month2+"个月  原价"+gt_money2*month2+"元 折扣价"+price+"元  省"+sparePrice+"元";
            rechargeInfo.setText(StringUtil.setNumColor(this, priceInfo));
            moneyAll.setText("总计： ￥"+price);
            economyTxt.setText("(省"+sparePrice+"元)");

            //选择中的计划单位
            rechargePlanTxt.setText(month2+"个月");

            //选择中的套餐
            oilMealBean = mList.get(gt_pacPosition);
            packageId = oilMealBean.getId()+"";
            //根据金额选择套餐面值
            for (int i = 0; i < priceList.size(); i++) {
                double gp=Double.parseDouble(priceList.get(i).getPrice());
                if (gt_money2 == gp){
                    oilSelectInfo = priceList.get(i);
                    amount2=Double.parseDouble(oilSelectInfo.getPrice());
                    oil_item_id = oilSelectInfo.getOil_item_id();
                    zsy_oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }
            }

            zhekou = Double.parseDouble(oilMealBean.getDis_sale());
        }

        // The header shows the count of available coupons. This also overwrites any "selected
        // coupon" text from an earlier onActivityResult.
        couponCount.setText(bean.getData().getCoupon()+"张");

    }

    @OnClick({R.id.get_oidcard, R.id.have_oidcard_view, R.id.ic_back, R.id.my_coupon_view,R.id.no_oidcard_view, R.id.recharge,R.id.recharge_plan_view, R.id.jia_btn, R.id.jian_btn, R.id.taocan_view})
    public void onViewClicked(View view) {
        // jia_btn, jian_btn and taocan_view are bound to this handler but have no case, so clicks
        // on them do nothing.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.get_oidcard: //领卡
                if (StringUtil.isEmpty(uid)){
                    ActivityUtils.push(this, Login2Act.class);
                    return;
                }
                ActivityUtils.push(this, GetOilCardAct.class);
                break;
            case R.id.no_oidcard_view: //绑卡
                if (StringUtil.isEmpty(uid)){
                    ActivityUtils.push(this, Login2Act.class);
                    return;
                }
                ActivityUtils.push(this, AddOilCardAct.class);
                break;
            case R.id.have_oidcard_view: //我的油卡
                Intent oilIntent = new Intent();
                oilIntent.setClass(this, MyOilCardListAct.class);
                oilIntent.putExtra("oid",1);
                // Request code 100 marks the card-list result in onActivityResult. Every other
                // request code is read there as a coupon result.
                startActivityForResult(oilIntent,100);
                break;
            case R.id.my_coupon_view: //我的优惠卷
                if (StringUtil.isEmpty(uid)){
                    ActivityUtils.push(this, Login2Act.class);
                    return;
                }
                // The checks run in order: logged in, package data loaded, at least one coupon,
                // and an amount chosen. Each one that fails shows a message or stops before the
                // coupon screen opens.
                if (bean == null) return;
                if (bean.getData().getCoupon() == 0){
                    AppTools.toast("暂无优惠券");
                    return;
                }
                if (oilSelectInfo == null){
                    AppTools.toast("请选择充值金额");
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setClass(this, SelectCouponAct.class);
                intent2.putExtra("use_num",month);
                intent2.putExtra("class_type",1);
                // The coupon screen gets the undiscounted total as a string, not the discounted
                // price.
                intent2.putExtra("price",sorcePrice+"");
                startActivityForResult(intent2,200);
                break;
            case R.id.recharge: //充值
                if (StringUtil.isEmpty(uid)){
                    ActivityUtils.push(this, Login2Act.class);
                    return;
                }
               rechargeNow();
                break;
            case R.id.recharge_plan_view: //充值计划
                if (bean == null) return;
                // The plan list comes from the last server response, so it reflects whichever
                // month count and total were last sent by callHttp.
                if (bean.getData().getPlan().size() == 0){
                    AppTools.toast("请先选择套餐");
                    return;
                }
                showPlanPop();
                break;
        }
    }

    //充值
    private void rechargeNow() {

        Log.e("=====","oil_item_id: "+oil_item_id);

        if (bean == null){
            AppTools.toast("系统异常，请重新登陆尝试");
            return;
        }

        if (oilMealBean == null){
            AppTools.toast("请先选择套餐");
            return;
        }

        // When opened from the recharge screen, every computed value goes back through setResult
        // and this screen closes. Otherwise a card is required and an order is built for payment.
        if (intentType == 200){
            //把信息传回去
            Intent intent = new Intent();
            intent.putExtra("packageMoney",price);
            intent.putExtra("sparePrice",sparePrice);
            intent.putExtra("packageId",packageId);
            intent.putExtra("sorcePrice",sorcePrice);
            intent.putExtra("yuechongMoney",amount2+"");
            intent.putExtra("month",month);
            intent.putExtra("sale",zhekou+"");
            intent.putExtra("coupon_id",coupon_id);
            // integral comes straight from the last server response and is passed along as a
            // string.
            intent.putExtra("integral",bean.getData().getIntegral()+"");
            intent.putExtra("oil_item_id",oil_item_id);
            intent.putExtra("zsy_oil_item_id",zsy_oil_item_id);
            setResult(RESULT_OK,intent);

            finish();
        }else {
            if (StringUtil.isEmpty(oilId)){
                AppTools.toast("请选择油卡");
                return;
            }

            // The order uses type "2", total_periods set to the month count and sale set to zhekou
            // as text, so the payment screen gets the same ten-point discount figure.
            OrderInfoBean order = new OrderInfoBean();
            order.setOil_id(oilId);//油卡id
            order.setPrice(price+"");
            order.setAmount(amount2+"");
            order.setType("2");
            order.setTotal_periods(month+"");
            order.setSale(zhekou+"");
            order.setCoupon_id(coupon_id);
            // Only oil_item_id is put in the order, so the id that matches the card type must
            // already be in this field.
            order.setOil_item_id(oil_item_id+"");//选择充值金额
            order.setIntegral(bean.getData().getIntegral()+"");

            Intent intent2 = new Intent();
            intent2.putExtra("cardOrderInfo",order);
            ActivityUtils.push(this, PayAct.class, intent2);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception in either branch is caught and printed. A null data Intent makes the first
        // extra lookup throw, and the screen then keeps its earlier state.
        try {
            if (requestCode == 100){
                String name = data.getStringExtra("name");
                String num = data.getStringExtra("num");
                String imgUrl = data.getStringExtra("imgUrl");
                oilId = data.getStringExtra("oilId");
                // oilType defaults to 0 when the extra is absent, which the branch below treats
                // the same as any type other than 1.
                oilType = data.getIntExtra("oilType",0);

                haveOidcardView.setVisibility(View.VISIBLE);
                noOidcardView.setVisibility(View.GONE);
                //选择的油卡
                oidcardName.setText(name);
                oidcardNum.setText(num);

                GlideApp.with(this).load(imgUrl).error(R.mipmap.shiyou2).into(oidIcon);

                //按油卡类型取充值金额id
                if (oilType == 1){
                    oil_item_id = oilSelectInfo.getOil_item_id();
                }else {
                    oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }

            }else {
                coupon_id = data.getStringExtra("coupon_id");
                double couponMoney = Double.parseDouble(data.getStringExtra("money"));

                // The coupon value replaces any earlier coupon: it is taken off the discounted
                // price and added to the saving.
                price = price+selCouponMoney-couponMoney;

                Log.e("=========","couponMoney:"+couponMoney);
                couponCount.setText("已选"+couponMoney+"元优惠券".trim());
                sparePrice = sparePrice - selCouponMoney + couponMoney;
                selCouponMoney = couponMoney;
                moneyAll.setText("总计： ￥"+price);
                economyTxt.setText("(省"+sparePrice+"元)");

                // The original price here is amount2 × month, matching sorcePrice when the amount
                // was chosen by a click or by the preset.
                String priceInfo = "充值"+month+"个月  原价"+amount2*month+"元 折扣价"+price+"元  省"+sparePrice+"元";
                rechargeInfo.setText(StringUtil.setNumColor(this, priceInfo));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets up the three-column package grid. Refresh and load-more are disabled because the list
     * is filled only from the server response.
     */
    private void initRecycler() {
        adapter = new OidCardPackageAdapter(this,mList);
        if (select==1){
            // The adapter is told the preset month only when the intent asked for a preset.
            adapter.setMonth(month2);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);

        adapter.setOnItemClickListener(new OidCardPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                select=0;
                // Packages whose status is not 1 are rejected before any field changes, so the
                // earlier choice stays in place.
                if (mList.get(position).getStatus()!=1){
                    AppTools.toast("该套餐尚未开放");
                    return;
                }
              oilMealBean = mList.get(position);
                double money = amount2;
                packageId = oilMealBean.getId()+"";
                zhekou = Double.parseDouble(oilMealBean.getDis_sale());
                month = oilMealBean.getNum();
                // Example: an amount of 200, a dis_sale of 9.0 and 6 months give 1080, with a
                // sorcePrice of 1200 and a saving of 120.
                price = money * zhekou * month/10;
                price = Double.parseDouble(AppTools.scienceTurnNum(price));
                sparePrice = money*month-price;//省的钱
                sorcePrice = money * month;
                // Changing the package clears the coupon, because its value was subtracted from
                // the old price.
                coupon_id = "";
                selCouponMoney = 0;
                couponCount.setText(bean.getData().getCoupon()+"张");

                String priceInfo = "充值"+month+"个月  原价"+money*month+"元 折扣价"+price+"元  省"+sparePrice+"元";
                rechargeInfo.setText(StringUtil.setNumColor(OilCardPackageAct.this, priceInfo));
                moneyAll.setText("总计： ￥"+price);
                economyTxt.setText("(省"+sparePrice+"元)");

                rechargePlanTxt.setText(month+"个月");
                // The new undiscounted total is sent with the new month count, so the response
                // (including the plan list) matches this choice. The list is reloaded without the
                // loading indicator.
                gt_money = sorcePrice;
                isLoading = false;
                callHttp();
            }
        });

        rcyview.setAdapter(adapter);
    }

    /**
     * Sets up the three-column amount grid. Picking an amount recalculates the price only once a
     * package has been chosen.
     */
    private void initPriceRecycler() {
        priceAdapter = new OidCardPriceAdapter(this,priceList);

        if (select==1){
            // With a preset, the adapter receives the intent amount.
            priceAdapter.setGetMoney(gt_money2);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        price_recycler.setLayoutManager(gridLayoutManager);
        price_recycler.setRefreshEnabled(false);
        price_recycler.setLoadMoreEnabled(false);

        priceAdapter.setOnItemClickListener(new OidCardPriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                select=0;
                oilSelectInfo = priceList.get(position);
                amount2 = Double.parseDouble(oilSelectInfo.getPrice());
                // As onActivityResult does, a picked card that is not type 1 takes the 中石油 item
                // id; before any pick (oilType 0) the general one stays.
                oil_item_id = oilType > 1 ? oilSelectInfo.getZsy_oil_item_id() : oilSelectInfo.getOil_item_id();
                zsy_oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                // Without a chosen package, only the amount and item ids are stored. The price
                // appears once a package is clicked, because that handler reads amount2.
                if (oilMealBean != null) {
                    price = (amount2 * zhekou) * month/10;
                    sorcePrice = amount2 * month;
                    price = Double.parseDouble(AppTools.scienceTurnNum(price));
                    sparePrice = amount2*month-price;//省的钱
                    coupon_id = "";
                    selCouponMoney = 0;
                    couponCount.setText(bean.getData().getCoupon()+"张");

                    String priceInfo = "充值"+month+"个月  原价"+amount2*month+"元 折扣价"+price+"元  省"+sparePrice+"元";
                    rechargeInfo.setText(StringUtil.setNumColor(OilCardPackageAct.this, priceInfo));

                    moneyAll.setText("总计： ￥" + price);
                    economyTxt.setText("(省" + sparePrice + "元)");

                    // As with a package click, the coupon is cleared and the data is fetched again
                    // for the new total.
                    gt_money = sorcePrice;
                    isLoading = false;
                    callHttp();
                }
            }
        });

        price_recycler.setAdapter(priceAdapter);
    }


    /**
     * Shared by every callHttp request. It replaces the three lists wholesale on success, so each
     * response fully rebuilds the state shown on screen.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("油卡优惠套餐",jsonObject.toString());
            Gson gson = new Gson();

            if(what == 0){
                //油卡优惠套餐
                if (jsonObject.optInt("code") == 200){
                    //获取信息成功
                    bean = gson.fromJson(jsonObject.toString(),OidcardPackageBean.class);
                    // A null rcyview means the views are no longer bound, and the response is then
                    // dropped after bean has been stored.
                    if (rcyview==null) return;
                    mList.clear();
                    priceList.clear();
                    memberOilBeanList.clear();
                    mList.addAll(bean.getData().getOil_meal());
                    priceList.addAll(bean.getData().getOil());
                    memberOilBeanList.addAll(bean.getData().getMember_oil());
                    price_recycler.completeRefresh();
                    rcyview.completeRefresh();
                    // initData runs before the notify calls, so cards are reordered and preset
                    // fields are set before the grids redraw.
                    initData();
                    priceAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }else {
                    // Any code other than 200 only shows the server's message, and the lists keep
                    // their old contents.
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

        @Override
        public void onStart(int what) {
        }
    };

    /**
     * A new popup is built on every call. It lists the plan entries of the last response under the
     * current month count.
     */
    private void showPlanPop(){
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils
                .setOnViewClickListener(new PopWindowUtils.ContentView() {
                    @Override
                    public void getContentView(View view, PopWindowUtils popWindow) {
                        popWindowUtils.setOutsideTouchable(true);//点击外部可以消失
                        SuperRecyclerView pop_recyview = (SuperRecyclerView) view.findViewById(R.id.pop_recyview);
                        TextView title = (TextView) view.findViewById(R.id.title);
                        title.setText("充值计划-"+month+"个月");
                        List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                        for (int i = 0; i < bean.getData().getPlan().size(); i++) {
                            // Each plan entry is copied into the plan bean of
                            // PhoneRechargeListBean so that PopRechargePlanAdapter can show it;
                            // only no, price and time are carried over.
                            OidcardPackageBean.DataBean.PlanBean oilBeans = bean.getData().getPlan().get(i);
                            PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                            phoneBean.setNo(oilBeans.getNo());
                            phoneBean.setPrice(oilBeans.getPrice());
                            phoneBean.setTime(oilBeans.getTime());
                            planBeanList.add(phoneBean);
                        }

                        PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(OilCardPackageAct.this,planBeanList);
                        pop_recyview.setLayoutManager(new LinearLayoutManager(OilCardPackageAct.this));
                        pop_recyview.setRefreshEnabled(false);
                        pop_recyview.setLoadMoreEnabled(false);
                        pop_recyview.setAdapter(popAdapter);
                        popAdapter.notifyDataSetChanged();

                        view.findViewById(R.id.exit_btn)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popWindowUtils.dismiss();
                                    }
                                });
                    }
                }).setConView(R.layout.pop_rchge_plan_view)
                .showInCenter(ll_view);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both flags are cleared to 0 here, so after this pause only a flag written as 1 again can
        // block initData's intent preset.
        SPUtil.putAndApply(this,"pacClicked",0);
        SPUtil.putAndApply(this,"priceClick",0);
    }
}
