/*
 * Runs a phone top-up screen with two tabs: multi-month discounted packages, and single recharge
 * amounts. On each tab it loads a list through request 0 and recomputes the shown total and saving
 * whenever the user picks an item, steps the monthly amount, or comes back from coupon selection.
 * The handlers share the price, sorcePrice, sparePrice, couponMoney, coupon_id, use_num, zhekou
 * and gt_money fields, and each repricing clears any chosen coupon. Typing an 11-character number
 * starts an area lookup (request 1), which the same listener handles. Paying packs the shared
 * state into an OrderInfoBean for PayAct.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.OrderInfoBean;
import com.syradex.app.bean.PhoneRechargeListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.PhoneRecharge2Adapter;
import com.syradex.app.view.adapter.PhoneRechargeAdapter;
import com.syradex.app.view.adapter.PopRechargePlanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机充值页面
 */
public class PhoneChargeAct extends AppCompatActivity {
    /**
     * Views are injected by ButterKnife.bind in onCreate, and bind.unbind in onDestroy nulls them
     * again, so the response handler checks recyclerview before touching the views.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.title_view)
    LinearLayout titleView;//标题控件
    @BindView(R.id.recharge_et_phone)
    EditText rechargeEtPhone;//充值手机号码
    @BindView(R.id.location)
    TextView location;//充值手机号码归属地
    @BindView(R.id.recyclerview)
    SuperRecyclerView recyclerview;//主列表
    @BindView(R.id.jian_btn)
    ImageView jianBtn;//减号
    @BindView(R.id.yuechong_account)
    EditText yuechongAccount;//月充值金额（数量）
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;//加号
    @BindView(R.id.recharge_plan)
    TextView rechargePlan;//充值计划
    @BindView(R.id.coupon_count)
    TextView couponCount;//优惠券数量
    @BindView(R.id.money_all)
    TextView moneyAll;//总计的钱
    @BindView(R.id.economy_txt)
    TextView economyTxt;//节省的钱
    @BindView(R.id.recharge_intro)
    TextView recharge_intro;//充值说明
    @BindView(R.id.recharge)
    TextView recharge;//充值按钮
    @BindView(R.id.select_taocan_name)
    TextView selectTaocanName;//选择套餐的名字
    /**
     * Only the adapter for the tab that is current when initRecycler runs gets created; a field
     * built earlier keeps its old instance after a tab switch.
     */
    PhoneRechargeAdapter adapter;//充值套餐的adapter
    private PhoneRecharge2Adapter adapter2;//充值金额的adapter
    PopWindowUtils popWindowUtils;
    private PopRechargePlanAdapter popAdapter;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.plan_view)
    LinearLayout plan_view;
    @BindView(R.id.coupon_view)
    LinearLayout coupon_view;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    /**
     * Holds the last successful list response. It stays null until then, and the coupon, plan and
     * pay handlers refuse to act while it is null.
     */
    private PhoneRechargeListBean bean;
    private PhoneRechargeListBean info;
    /**
     * Both lists are handed to their adapters and refilled in place (clear then addAll), so each
     * adapter keeps seeing the same list object.
     */
    List<PhoneRechargeListBean.DataBean.PhoneTeamBean> packageList = new ArrayList<>();//套餐的list
    List<PhoneRechargeListBean.DataBean.RechargeBean> rechargList = new ArrayList<>();//充值金额的list
    private Unbinder bind;
    /**
     * 当前tablayout的位置。
     */
    private int tabPosition;
    /**
     * Path appended to the API base in callHttp; the tab listener swaps it between the package and
     * recharge endpoints.
     */
    String url = "index/phone_team";//接口的名字
    private PhoneRechargeListBean.DataBean.PhoneTeamBean phoneTeamBean;//套餐信息bean。
    private PhoneRechargeListBean.DataBean.RechargeBean rechargeBean;//充值金额的信息bean。
    /**
     * Sent with each list request and set to the current undiscounted total, e.g. 600 for 100 a
     * month over 6 months.
     */
    double gt_money = 0;//充值的方案下的money钱数
    private double price;
    /**
     * Stays 0 until a package is picked. Tab 1 sets it to 1, the coupon click resets it to 0 on
     * tab 1, and toPay sets it back to 1 on tab 1.
     */
    int use_num = 0;//充值的方案下的月份数。
    /**
     * class_type and type are switched together by the tab listener, to 3 and 2 on tab 0 and 4 and
     * 1 on tab 1; class_type goes to the coupon picker and type into the order.
     */
    int class_type = 3;
    int type = 2;
    /**
     * True only for the first request made from onCreate; every later path sets it false before
     * calling callHttp.
     */
    private boolean isLoading = true;//请求时是否显示加载状态
    /**
     * 优惠券的id
     */
    private String coupon_id;
    /**
     * 实际支付价格
     */
    private double sorcePrice;
    /**
     * 节省的钱
     */
    private double sparePrice;
    /**
     * 折扣
     */
    private double zhekou;
    /**
     * 已抵扣的优惠券金额
     */
    private double couponMoney;

    /**
     * The first tab is selected before its listener is attached, so the listener does not fire
     * here and onCreate loads tab 0 itself. initRecycler must create the adapter before the queued
     * response is handled, because that handler calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        bind = ButterKnife.bind(this);
        titleName.setText("手机话费充值");
        titleView.setBackgroundColor(getResources().getColor(R.color.app_bg));
        titleRightBtn.setVisibility(View.GONE);
        titleRightBtn.setImageResource(R.mipmap.wti);
        initTablayout();
        callHttp();
        initRecycler();
        initPhoneQurata();
    }

    /**
     * 手机号码数量改变后进行区域的查询。
     */
    private void initPhoneQurata() {
        rechargeEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that brings the text to exactly 11 characters, including a setText from
                // the response handler, shows the area label and sends a fresh lookup. Any other
                // length hides the label but keeps its space.
                if (s.length() == 11) {
                    location.setVisibility(View.VISIBLE);
                    callPhoneQueryHttp(s);
                } else {
                    location.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 手机归属地查询
     *
     * @param s
     */
    private void callPhoneQueryHttp(CharSequence s) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/telquery", RequestMethod.POST);
        request.add("phone", s.toString());
        // Uses request id 1, which routes the reply to the area branch of objectListener, and
        // passes false where callHttp passes isLoading.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
    }

    /**
     * 数据请求
     */
    private void callHttp() {
        // The token, current total and month count go with every list request. Without a stored
        // user nothing is sent and the list stays as it was.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("gt_money", gt_money);
            request.add("use_num", use_num);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    /**
     * Called from onCreate and on every tab switch. Each call builds a fresh adapter over the
     * shared list for the current tab and attaches it to a three-column grid with refresh and
     * load-more turned off.
     */
    private void initRecycler() {
        if (tabPosition == 0) {
            adapter = new PhoneRechargeAdapter(this, packageList);
        } else {
            adapter2 = new PhoneRecharge2Adapter(this, rechargList);
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        if (tabPosition == 0) {
            adapter.setOnItemClickListener(new PhoneRechargeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    updatePackageData(i);
                }
            });
            recyclerview.setAdapter(adapter);
        } else {
            adapter2.setOnItemClickListener(new PhoneRecharge2Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    updataRechargeData(i);
                }
            });
            recyclerview.setAdapter(adapter2);
        }
    }

    /**
     * 修改套餐信息数据
     */
    private void updatePackageData(int i) {
        // Worked case: monthly 100, a package with num 6 and sale "9.5" gives price 600,
        // sorcePrice 600 × 9.5 / 10 = 570 and sparePrice 30, so the sale value is read as tenths.
        if (StringUtil.isEmpty(yuechongAccount.getText().toString().trim())) {
            AppTools.toast("请输入月充金额");
            return;
        }
        price = Double.parseDouble(yuechongAccount.getText().toString().trim());
        phoneTeamBean = packageList.get(i);//选择菜单的信息
        use_num = phoneTeamBean.getNum();
        zhekou = Double.parseDouble(phoneTeamBean.getSale());
        rechargePlan.setText(use_num + "个月");
        //总计
        price = price * use_num;
        sorcePrice = price * zhekou / 10;
        couponMoney = 0;
        coupon_id = null;
        // Both amounts pass through AppTools.scienceTurnNum and are parsed back to double before
        // display.
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
        sparePrice = price - sorcePrice;
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(sparePrice));
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
        recharge_intro.setText("充值后当天即可使用");
        isLoading = false;
        tabPosition = 0;
        // Reloads the list with the new total and month count. isLoading was cleared just before,
        // so the reload runs without the loading state.
        gt_money = price;
        callHttp();
    }

    /**
     * 修改充值金额信息。
     */
    private void updataRechargeData(int i) {
        // Items exist only after a response has set bean, so bean is non-null when this runs.
        // Worked case: price "100" and dis_price "98" give sorcePrice 98 and sparePrice 2.
        rechargeBean = rechargList.get(i);
        //rechargbean里面有price(金额) ，dis_price，（元吧）
        recharge_intro.setText("");
        //总计
        couponCount.setText(bean.getData().getCoupon() + "张");
        price = Double.parseDouble(rechargeBean.getPrice());
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(Double.valueOf(rechargeBean.getDis_price())));
        couponMoney = 0;
        coupon_id = null;
        sparePrice = price - sorcePrice;
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(sparePrice));
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
        gt_money = price;
        isLoading = false;
        tabPosition = 1;
        callHttp();
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("话费套餐"));
        xtablayout.addTab(xtablayout.newTab().setText("话费充值"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Selecting before setOnTabSelectedListener keeps this initial selection from firing the
        // handler below.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                taocanView.setVisibility(View.VISIBLE);
                if (tabPosition == 0) {
                    taocanView.setVisibility(View.VISIBLE);
                    plan_view.setVisibility(View.VISIBLE);
                    url = "index/phone_team";
                    class_type = 3;
                    type = 2;
                    selectTaocanName.setText("选择话费套餐");
                    // Switching to tab 0 resets the monthly amount to 100 and drops the recharge
                    // choice. Switching to tab 1 fixes use_num at 1, zeroes zhekou and drops the
                    // package choice, so the plus and minus buttons refuse until a package is
                    // chosen again.
                    yuechongAccount.setText("100");
                    rechargeBean = null;
                } else {
                    url = "index/phone";
                    taocanView.setVisibility(View.GONE);
                    plan_view.setVisibility(View.GONE);
                    class_type = 4;
                    type = 1;
                    use_num = 1;
                    zhekou = 0;
                    phoneTeamBean = null;
                    selectTaocanName.setText("充值金额(元)");
                }
                isLoading = false;
                // The reload is queued before initRecycler swaps in the new tab's adapter, which
                // exists by the time the response is handled.
                callHttp();
                initRecycler();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every returning result lands here, whatever the request code. A missing intent or
        // unparsable money throws, and the catch leaves all amounts unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            coupon_id = data.getStringExtra("coupon_id");
            double newCouponMoney = Double.parseDouble(data.getStringExtra("money"));
            // Swaps the old coupon for the new one rather than stacking them. Worked case:
            // sorcePrice 570 with no coupon and a 20 coupon gives 550 and saving 50; picking a 10
            // coupon afterwards gives 560 and 40.
            sorcePrice += couponMoney - newCouponMoney;//减去优惠券抵扣的钱
            sparePrice += newCouponMoney - couponMoney;//赚的钱还要加上优惠券的钱
            couponMoney = newCouponMoney;
            couponCount.setText("已选" + newCouponMoney + "元优惠券");
            moneyAll.setText("总计： ￥" + sorcePrice);
            economyTxt.setText("(省" + sparePrice + "元)");
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.coupon_view, R.id.recharge, R.id.plan_view, R.id.ic_back, R.id.jia_btn, R.id.jian_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_view:
                if (bean == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                // The coupon count is compared as the string "0".
                if (bean.getData().getCoupon().equals("0")) {
                    AppTools.toast("暂无优惠券");
                    return;
                }
                if (phoneTeamBean==null&&rechargeBean==null){
                    AppTools.toast("请选择充值金额");
                    return;
                }
                // On the recharge tab the picker gets 0 months. The price passed is the current
                // sorcePrice, with any earlier coupon already taken off.
                if (tabPosition==1){
                    use_num = 0;
                }
                Intent intent = new Intent();
                intent.setClass(this, SelectCouponAct.class);
                intent.putExtra("use_num", use_num);
                intent.putExtra("class_type", class_type);//3为话费套餐，4为话费充值
                intent.putExtra("price", sorcePrice + "");
                startActivityForResult(intent, 200);
                break;
            case R.id.recharge:
                toPay();
                break;
            case R.id.plan_view:
                // The plan view is shown only on tab 0; the list for the popup comes from the last
                // response.
                if (bean == null) return;
                if (phoneTeamBean==null&&rechargeBean==null){
                    AppTools.toast("请选择充值金额");
                    return;
                }
                if (bean.getData().getPlan().size() > 0) {
                    showPlanPop();
                } else {
                    AppTools.toast("暂无充值计划");
                }
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.jia_btn://加号
                jiaClick();
                break;
            case R.id.jian_btn://减号
                jianClick();
                break;
            case R.id.finish_btn:
                break;
        }
    }

    /**
     * The monthly amount typed into yuechong_account. It must be a plain integer; a decimal or
     * blank value is refused with a toast, and null is returned.
     */
    private Integer monthlyAmount() {
        // The text is not trimmed here, unlike in updatePackageData, so surrounding spaces also
        // fail to parse.
        try {
            return Integer.parseInt(yuechongAccount.getText().toString());
        } catch (NumberFormatException e) {
            AppTools.toast("请输入月充金额");
            return null;
        }
    }

    private void jiaClick() {
        if (phoneTeamBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }
        Integer i = monthlyAmount();
        if (i == null) {
            return;
        }
        // Worked case: monthly 100, use_num 6, zhekou 9.5 gives i = 150, sorcePrice 150 × 9.5 × 6
        // / 10 = 855, price 900 and sparePrice 45. The Integer unboxes, so the math is done in
        // double.
        i = i + 50;//点击加号，默认是加50.
        sorcePrice = i * zhekou * use_num / 10;
        couponMoney = 0;
        coupon_id = null;
        price = i * use_num;
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(price - sorcePrice));//省的钱=总钱-实付
        yuechongAccount.setText(i + "");
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
        isLoading = false;
        gt_money = price;
        callHttp();
    }

    private void jianClick() {
        if (phoneTeamBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }
        Integer i = monthlyAmount();
        if (i == null) {
            return;
        }
        // Any step that would reach zero or below is refused before any state changes, so from 50
        // the minus does nothing.
        i = i - 50;
        if (i <= 0) {
            AppTools.toast("不能再减啦");
            return;
        }
        yuechongAccount.setText(i + "");
        sorcePrice = i * zhekou * use_num / 10;
        couponMoney = 0;
        coupon_id = null;
        price = i * use_num;
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(price - sorcePrice));//省的钱=总钱-实付
        yuechongAccount.setText(i + "");
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
        isLoading = false;
        gt_money = price;
        callHttp();
    }

    /**
     * 跳转去订单并且支付的页面
     */
    private void toPay() {
        // Checks run in a fixed order: loaded data, a chosen item, then a phone of 11 characters.
        // Only the length is checked, not the digits.
        String phone = rechargeEtPhone.getText().toString().trim();

        if (bean == null) {
            AppTools.toast("系统异常，请重新登陆尝试");
            return;
        }
        if (phoneTeamBean==null&&rechargeBean==null){
            AppTools.toast("请选择充值金额");
            return;
        }

        if (phone.length() != 11) {
            AppTools.toast("手机格式不正确");
            return;
        }
        OrderInfoBean orderInfoBean = new OrderInfoBean();
        orderInfoBean.setPhone(phone);//手机
        orderInfoBean.setPrice(sorcePrice + "");//实际价格
        // Tab 0 orders the typed monthly amount; tab 1 orders the chosen item's face price, with
        // one period.
        if (tabPosition == 0) {
            orderInfoBean.setAmount(yuechongAccount.getText().toString().trim() + "");//话费
        } else {
            orderInfoBean.setAmount(price + "");//话费
            use_num = 1;//月份为1
        }
        orderInfoBean.setType(type + "");//充值类型 1,手机话费充值 2,手机套餐充值
        orderInfoBean.setTotal_periods(use_num + "");//月份
        orderInfoBean.setSale(zhekou + "");//折扣
        // coupon_id is null unless a coupon was picked after the last repricing.
        orderInfoBean.setCoupon_id(coupon_id);//优惠券
        orderInfoBean.setTitle("手机充值");
        // Takes the integral value from the last list response.
        orderInfoBean.setIntegral(bean.getData().getIntegral() + "");//积分
        Intent intent = new Intent();
        intent.putExtra("phoneOrderInfo", orderInfoBean);
        ActivityUtils.push(PhoneChargeAct.this, PayAct.class, intent);
    }

    /**
     * 跳转到充值计划的页面pop
     */
    private void showPlanPop() {
        // A new popup helper is built on every click, and its content callback fills the list from
        // the last response's plan entries.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.
                setOnViewClickListener(new PopWindowUtils.ContentView() {
                    @Override
                    public void getContentView(View contentView, PopWindowUtils popWindow) {
                        popWindowUtils.setOutsideTouchable(true);
                        SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                        TextView title = (TextView) contentView.findViewById(R.id.title);
                        // The title shows the month count of the currently chosen package.
                        title.setText("充值计划-" + use_num + "个月");
                        popAdapter = new PopRechargePlanAdapter(PhoneChargeAct.this, bean.getData().getPlan());
                        pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneChargeAct.this));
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
                })
                .setConView(R.layout.pop_rchge_plan_view)
                .showInCenter(ll_view);
    }

    /**
     * One listener serves both requests and branches on the request id.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The raw JSON is logged before it is parsed.
            JSONObject jsonObject = response.get();
            Log.e("话费充值", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://手机话费充值的请求数据
                    // Any code other than 200 shows the server message and leaves the lists as
                    // they were.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), PhoneRechargeListBean.class);
                            if (recyclerview != null) {
                                // The account phone is written only into an empty field. Writing
                                // it fires the TextWatcher, so an 11-digit number also starts an
                                // area lookup (request 1).
                                if (StringUtil.isEmpty(rechargeEtPhone.getText().toString().trim())) {
                                    rechargeEtPhone.setText(bean.getData().getPhone());
                                    location.setText(bean.getData().getPhone_query());
                                }
                                couponCount.setText(bean.getData().getCoupon() + "张");
                                // The target list is chosen by tabPosition at the time the
                                // response is handled.
                                if (tabPosition == 0) {
                                    packageList.clear();
                                    packageList.addAll(bean.getData().getPhone_team());

                                    adapter.notifyDataSetChanged();
                                } else {
                                    rechargList.clear();
                                    rechargList.addAll(bean.getData().getRecharge());

                                    adapter2.notifyDataSetChanged();
                                }
                                // Stops the recycler's refresh state after the data swap.
                                recyclerview.completeRefresh();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //重新登录--其他错误
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://手机号码归属地查询
                    // A non-200 lookup leaves the area label as it was.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            // Shows the data.phone_query string of the lookup reply.
                            location.setText(jsonObject1.optString("phone_query"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        bind.unbind();
    }
}
