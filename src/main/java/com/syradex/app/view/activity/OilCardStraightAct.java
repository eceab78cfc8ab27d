/*
 * Runs the oil-card direct top-up screen. It posts the user's token, page and gt_money to the oil
 * endpoint, then fills the saved-card header, the coupon count and a 3-column grid of top-up
 * amounts from the reply. Tapping an amount records its discounted and list price, works out the
 * saving and reloads with gt_money set to that list price. Results from the card picker (request
 * 100) or the coupon picker (any other request) come back through onActivityResult, which updates
 * the shown card or the total. Recharge checks that data is loaded and that a card and an amount
 * are chosen, then packs the selection into an OrderInfoBean for PayAct.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.syradex.app.R;
import com.syradex.app.bean.OidCardStraightBean;
import com.syradex.app.bean.OrderInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.OidCardStraightAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shared fields tie the flow together: callHttp fills bean and the two lists, initData and the
 * item click set the selection fields, and onViewClicked reads them to build the order.
 */
public class OilCardStraightAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView title_right_btn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.oid_icon)
    ImageView oid_icon;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economy_txt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.my_coupon_view)
    LinearLayout my_coupon_view;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;


    /**
     * Sent as the uid parameter of every list request.
     */
    private String uid;
    /**
     * Last successful (code 200) reply, or null until one arrives; recharge and coupon clicks
     * refuse to continue while it is null.
     */
    private OidCardStraightBean bean;
    /**
     * Top-up amounts backing the grid adapter, which holds this same list, so each reply clears
     * and refills it in place rather than replacing it.
     */
    List<OidCardStraightBean.DataBean.OilBean> mList=new ArrayList<>();
    /**
     * Saved cards; the card at index 0 is the one shown in the header and used for the order.
     */
    List<OidCardStraightBean.DataBean.MemberOilBean> memberOilBeanList=new ArrayList<>();
    private OidCardStraightAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_straight);
        ButterKnife.bind(this);
        titleName.setText("油卡直充");
        title_right_btn.setVisibility(View.GONE);

        // initRecycler must have created adapter before onSucceed calls notifyDataSetChanged on
        // it.
        callHttp();
        initRecycler();
    }
    /**
     * Passed as the last argument to CallServer; true for the first load, then false for every
     * reload after an amount is tapped.
     */
    boolean isLoading=true;
    /**
     * Page number; it stays 1, so only the first 10 entries are ever requested.
     */
    int p=1;
    /**
     * Sends the request only when user info exists; otherwise it shows a login prompt and nothing
     * loads. gt_money is 0 until an amount is tapped, then it is that amount's list price.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() !=null){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/index/oil", RequestMethod.POST);
        request.add("uid", uid);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("page", p);
        request.add("page_size", 10);
        request.add("gt_money", gt_money);
        // Request code 0 picks the handling branch in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("油卡直充", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A reply with any other code is ignored without a message.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), OidCardStraightBean.class);
                        if (rcyview!=null){
                            // clear followed by addAll keeps the list objects the adapter already
                            // holds.
                            mList.clear();
                            memberOilBeanList.clear();
                            mList.addAll(bean.getData().getOil());
                            memberOilBeanList.addAll(bean.getData().getMember_oil());
                            rcyview.completeRefresh();
                            // initData reads bean, which must already be set to this reply.
                            initData();
                            adapter.notifyDataSetChanged();
                        }else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Failures are ignored, so the screen keeps whatever it last showed.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
    /**
     * Shows the first saved card, if there is one, and records its id and type for the order. A card
     * chosen before this load is moved to the front first, so it stays chosen. With
     * no saved cards the add/get prompt is shown instead, and oilId keeps its previous value.
     */
    private void initData() {
        // Starts at 1 because a match at index 0 is already in front; ids are compared as strings.
        // Example: ids [5, 8, 9] with oilId "9" match at i=2 and become [9, 5, 8].
        for (int i = 1; i < memberOilBeanList.size(); i++) {
            if ((memberOilBeanList.get(i).getId()+"").equals(oilId)) {
                memberOilBeanList.add(0, memberOilBeanList.remove(i));
            }
        }
        if (memberOilBeanList.size()>0){
            haveOidcardView.setVisibility(View.VISIBLE);
            noOidcardView.setVisibility(View.GONE);
            oidcardName.setText(memberOilBeanList.get(0).getName());
            oidcardNum.setText(memberOilBeanList.get(0).getCardno());
            // Overwrites the selection with the front card, which is the previously chosen card
            // when it is still in the list.
            oilId=memberOilBeanList.get(0).getId()+"";
            oilType=memberOilBeanList.get(0).getType();
            //加载图片
            GlideApp.with(this)
                    .load(memberOilBeanList.get(0).getPic())
                    .error(R.mipmap.shiyou2)
                    .into(oid_icon);
        }else {
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);
        }
        // Always resets the label to the server's count, replacing any "已选…元优惠券" text left by an
        // earlier coupon choice.
        couponCount.setText(bean.getData().getCoupon()+"张");
    }

    /**
     * Refresh and load-more are disabled, so the grid changes only when callHttp returns.
     */
    private void initRecycler(){
        adapter=new OidCardStraightAdapter(this,mList);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);

        adapter.setOnItemClickListener(new OidCardStraightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击 充值金额 取出信息

                oilSelectInfo=mList.get(position);
                // Prices arrive as strings. Example: dis_price "95.00" and price "100.00" give
                // price 95, sorcePrice 100 and sparePrice 5.
                price=Double.parseDouble(oilSelectInfo.getDis_price());
                sorcePrice=Double.parseDouble(oilSelectInfo.getPrice());
                // A card type of 1 uses oil_item_id and any other type uses zsy_oil_item_id;
                // onActivityResult makes the same choice when the card changes.
                if (oilType==1){
                    oil_item_id=oilSelectInfo.getOil_item_id();
                }else {
                    oil_item_id=oilSelectInfo.getZsy_oil_item_id();
                }

                sparePrice=sorcePrice-price;
                // The chosen coupon is dropped because its discount was taken off the previous
                // amount.
                coupon_id="";
                moneyAll.setText("总计： ￥"+ AppTools.scienceTurnNum(price));
                economy_txt.setText("(省"+AppTools.scienceTurnNum(sparePrice)+"元)");
                // The reload sends this list price as gt_money, and its initData resets the coupon
                // label.
                gt_money=sorcePrice;
                isLoading=false;
                //刷新数据
                callHttp();
            }
        });

        rcyview.setAdapter(adapter);

    }
    /**
     * Id of the chosen card as a string; empty means none, and recharge then asks the user to add
     * a card.
     */
    private String oilId="";
    /**
     * Id of the chosen coupon, empty when none is chosen; sent as-is in the order.
     */
    private String coupon_id="";
    /**
     * Type of the chosen card; decides which item id field is read from the chosen amount.
     */
    private int oilType;
    private double gt_money;
    /**
     * Amount payable: the discounted price minus any coupon value.
     */
    private double price;
    private double sparePrice;// 共节约价格
    /**
     * List price of the chosen amount; the saving is measured against it.
     */
    private double sorcePrice;
    private OidCardStraightBean.DataBean.OilBean oilSelectInfo;
    private int oil_item_id;
    /**
     * Request 100 is the card picker; any other request code is handled as the coupon picker. A
     * thrown exception, for example from a null data Intent, is caught and ends handling with no
     * change or message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode==100){
                String name=data.getStringExtra("name");
                String num=data.getStringExtra("num");
                String imgUrl=data.getStringExtra("imgUrl");
                oilId=data.getStringExtra("oilId");
                oilType=data.getIntExtra("oilType",0);
                haveOidcardView.setVisibility(View.VISIBLE);
                noOidcardView.setVisibility(View.GONE);
                oidcardName.setText(name);
                oidcardNum.setText(num);
                //加载图片
                GlideApp.with(this)
                        .load(imgUrl)
                        .error(R.mipmap.shiyou2)
                        .into(oid_icon);

                // Picks the item id matching the new card's type from the amount already chosen.
                if (oilType==1){
                    oil_item_id=oilSelectInfo.getOil_item_id();
                }else {
                    oil_item_id=oilSelectInfo.getZsy_oil_item_id();
                }
            }else {
                //优惠卷点击事件返回
                coupon_id=data.getStringExtra("coupon_id");
                String money=data.getStringExtra("money");
                // Example: dis_price 95 and coupon money "10" give price 85 and sparePrice 100 −
                // 85 = 15.
                double m=Double.parseDouble(money);
                // Starts from dis_price, not from the current price, so a second coupon replaces
                // the first discount instead of adding to it.
                price=Double.parseDouble(oilSelectInfo.getDis_price())-m;
                sparePrice=sorcePrice-price;

                couponCount.setText("已选"+m+"元优惠券");
                moneyAll.setText("总计： ￥"+ AppTools.scienceTurnNum(price));
                economy_txt.setText("(省"+AppTools.scienceTurnNum(sparePrice)+"元)");
            }
        }catch (Exception e){

        }

    }
    /**
     * One handler for every clickable view; the binding class routes each click here.
     */
    @OnClick({R.id.add_oidcard, R.id.get_oidcard,R.id.have_oidcard_view, R.id.ic_back, R.id.title_right_btn, R.id.recharge, R.id.my_coupon_view})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.add_oidcard://添加油卡
                ActivityUtils.push(this,AddOilCardAct.class);
                break;
            case R.id.get_oidcard:
                ActivityUtils.push(this,GetOilCardAct.class);
                break;
            case R.id.have_oidcard_view://切换油卡
                // Opens the card list with oid=1; its result returns under request 100.
                intent.setClass(this,MyOilCardListAct.class);
                intent.putExtra("oid",1);
                startActivityForResult(intent,100);
                break;
            case R.id.recharge://充值
                // Checks run in order: data loaded, then a card chosen, then an amount chosen.
                if (this.bean==null){
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                if (StringUtil.isEmpty(oilId)){
                    AppTools.toast("请添加油卡");
                    return;
                }if (oilSelectInfo==null){
                AppTools.toast("请选择充值金额");
                return;
            }
                Log.e("======","oil_item_id: "+oil_item_id);
                OrderInfoBean bean1=new OrderInfoBean();
                bean1.setOil_id(oilId);
                // price includes the coupon discount, while amount is the list price; type,
                // total_periods and sale are fixed values.
                bean1.setPrice(price+"");
                bean1.setAmount(oilSelectInfo.getPrice()+"");
                bean1.setType("1");
                bean1.setTotal_periods("1");
                bean1.setSale("0");
                bean1.setCoupon_id(coupon_id);
                bean1.setOil_item_id(oil_item_id+"");
                // Points figure taken from the most recent successful reply.
                bean1.setIntegral(this.bean.getData().getIntegral()+"");
                intent=new Intent();
                intent.putExtra("cardOrderInfo",bean1);
                ActivityUtils.push(this,PayAct.class,intent);
                break;
            case R.id.my_coupon_view://我的优惠卷
                if (this.bean==null){
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                // The coupon picker opens only when coupons exist and an amount is chosen, because
                // the list price is passed to it.
                if (this.bean.getData().getCoupon()==0){
                    AppTools.toast("暂无优惠券");
                    return;
                }
                if (oilSelectInfo==null){
                AppTools.toast("请选择充值金额");
                return;
            }
                intent=new Intent();
                intent.setClass(this,SelectCouponAct.class);
                intent.putExtra("use_num",0);
                intent.putExtra("class_type",2);
                intent.putExtra("price", "" + sorcePrice);
                // Request 200 comes back through the coupon branch of onActivityResult.
                startActivityForResult(intent,200);
                break;
        }

    }
}
