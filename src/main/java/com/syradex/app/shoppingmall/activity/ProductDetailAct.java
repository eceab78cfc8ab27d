/*
 * Shows one product's detail page and starts purchases from it: adding to the cart, buying
 * directly, bargaining or group buying. onCreate reads the goods id and bargain id from the intent
 * and sends three POST requests: a browse record, sent only when a token exists, a cart count, and
 * the detail itself. Every response goes to objectListener, which picks its branch by the request
 * code given to CallServer. Code 0 parses the reply into info, and setPInfo fills the page from
 * it. Buttons open a bottom popup through showBuyPop followed by initSpecAdapter, and the popup's
 * confirm button uses the shared addCart, actType, id and num fields to choose the next request or
 * screen.
 */
package com.syradex.app.shoppingmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.Login2Act;
import com.syradex.app.shopcart.ShopCartAct;
import com.syradex.app.R;
import com.syradex.app.bean.ProductDetailBean2;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.ConsigeeAddressListAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.MyStroeActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.UMShareUtils;
import com.syradex.app.utils.timer_util.MikyouCountDownTimer;
import com.syradex.app.utils.timer_util.TimerUtils;
import com.syradex.app.view.activity.SelectCouponAct;
import com.syradex.app.view.adapter.ShopDetailSpecAdapter;
import com.syradex.app.view.customview.FlyBanner;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.syradex.app.view.customview.URLImageParser;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailAct extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.kefu_btn)
    ImageView kefuBtn;
    @BindView(R.id.gouwuche_btn)
    RelativeLayout gouwucheBtn;
    @BindView(R.id.shop_cart_count)
    TextView shopCartCount;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.integral_flybanner)
    FlyBanner integralFlybanner;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_content)
    TextView productContent;
    @BindView(R.id.peic_intro_view)
    LinearLayout peic_intro_view;
    @BindView(R.id.posage_money)
    TextView posage_money;
    @BindView(R.id.spec_info)
    TextView spec_info;
    @BindView(R.id.comment_view)
    LinearLayout comment_view;
    @BindView(R.id.comment_num_txt)
    TextView commentNumTxt;
    @BindView(R.id.comment_num_view)
    LinearLayout commentNumView;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.business_reply_txt)
    TextView businessReplyTxt;
    @BindView(R.id.product_commit_star_view)
    LinearLayout productCommitStarView;
    @BindView(R.id.comment_time_and_spec)
    TextView commentTimeAndSpec;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.commit_product_img_view)
    LinearLayout commitProductImgView;
    @BindView(R.id.product_more_img)
    TextView product_more_img;
    @BindView(R.id.more_brand_view)
    RelativeLayout moreBrandView;
    @BindView(R.id.brand_img)
    ImageView brandImg;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.brand_count)
    TextView brandCount;
    @BindView(R.id.add_shopcart_btn)
    TextView addShopcartBtn;
    @BindView(R.id.buy_now2)
    TextView buyNow2;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.market_price)
    TextView marketPrice;
    @BindView(R.id.limit_txt)
    TextView limitTxt;
    @BindView(R.id.no_comment_txt)
    TextView noCommentTxt;
    @BindView(R.id.get_voucher_view)
    LinearLayout get_voucher_view;
    @BindView(R.id.bottom_bargain_view)
    LinearLayout bottomBargainView;
    @BindView(R.id.market_price2)
    TextView marketPrice2;
    @BindView(R.id.product_price2)
    TextView productPrice2;
    @BindView(R.id.nomal_view)
    LinearLayout nomalView;
    @BindView(R.id.act_view)
    RelativeLayout actView;
    @BindView(R.id.hd_type_txt)
    TextView hd_type_txt;
    @BindView(R.id.huodong_txt)
    TextView huodong_txt;
    @BindView(R.id.huodong_view)
    LinearLayout huodongView;
    @BindView(R.id.continue_bargain_btn)
    TextView continueBargainBtn;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.pintuan_btn)
    TextView pintuan_btn;
    @BindView(R.id.select_address_view)
    LinearLayout select_address_view;
    @BindView(R.id.exchange_btn)
    TextView exchangeBtn;
    @BindView(R.id.select_spec_view)
    LinearLayout selectSpecView;
    @BindView(R.id.spec_spec_txt)
    TextView spec_select_txt;
    @BindView(R.id.sell_count)
    TextView sellCount;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.shipping_txt)
    TextView shipping_txt;
    @BindView(R.id.haoping_txt)
    TextView haopingTxt;
    @BindView(R.id.product_lable)
    TextView productLable;
    @BindView(R.id.collect_btn)
    ImageView collectBtn;
    @BindView(R.id.botoom_nomal_view)
    LinearLayout botoomNomalView;
    @BindView(R.id.peic_intro_txt)
    TextView peic_intro_txt;
    @BindView(R.id.comment_img_recyclerview)
    RecyclerView comment_img_recyclerview;
    /**
     * Handle returned by ButterKnife.bind; onDestroy releases the bound views through it.
     */
    private Unbinder bind;
    /**
     * Countdown shown in limitTxt for a bargain; initCountDown cancels the old one before it
     * builds a new one, and onDestroy cancels the last one.
     */
    private MikyouCountDownTimer timer;
    /**
     * Date pattern the countdown uses, chosen in initCountDown by how much time is left.
     */
    private String timeType;

    /**
     * Goods id sent by callHttp, callAddCartHttp and the order intents; it comes from the intent
     * extra, and a spec choice that matches an entry in allSpectList replaces it.
     */
    private String id;
    private TagFlowLayout taglayout;
    /**
     * Bargain id from the intent; it is sent both with the detail request and when a bargain order
     * is created.
     */
    private String bargain_id;
    /**
     * A value of 1 makes the popup's confirm button add to the cart; 0 sends confirm through the
     * actType branches.
     */
    private int addCart; //是否是加入购物车 addCart=1
    private ShopDetailSpecAdapter specAdapter;
    /**
     * Popup views, assigned only when the popup content is built in showBuyPop; setPInfo writes to
     * the price and stock views only once popWindowUtils exists.
     */
    private TextView pop_product_price;
    private TextView pop_product_kucun;
    private TextView select_spec_txt;
    private ImageView pop_product_img;
    /**
     * Spec list inside the popup; initSpecAdapter needs it, so the popup content must be built
     * first.
     */
    private SuperRecyclerView spec_rcyv;
    int type;
    /**
     * Spec keys joined with "|" from the latest tag choice, compared against each SpecListBean
     * spec string to find the matching goods id.
     */
    String key_id = "";
    /**
     * Last parsed detail reply; it stays null until request 0 succeeds, so click paths that read
     * it check it first or assume the detail has loaded.
     */
    private ProductDetailBean2 info;
    /**
     * Bargain end time in seconds, compared in initCountDown with the current time in seconds.
     */
    private long act_end_time;
    /**
     * Spec groups given to ShopDetailSpecAdapter; the list is cleared and refilled in place, so it
     * stays the same list object across reloads.
     */
    List<ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean> specList = new ArrayList<>();
    private EditText input_num_edit;
    /**
     * Quantity read from the popup edit box on confirm, then sent as the cart quantity and placed
     * after "|" in cart_id.
     */
    private int num = 1;
    /**
     * Specs of the goods now shown, passed to the adapter as the current choice; refilled in place
     * on each detail reload.
     */
    List<ProductDetailBean2.ResultBean.GoodsInfoBean.GoodsSpecBean> selectSpecList = new ArrayList<>();
    /**
     * Every spec combination with its goods id, from the detail reply's spec list; the tag click
     * handler searches it.
     */
    List<ProductDetailBean2.ResultBean.SpecListBean> allSpectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_product_detail);
        bind = ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        bargain_id = intent.getStringExtra("bargain_id");
        callBroseRecord();
        callCartCountHttp();
        callHttp();
        initEvent();
    }

    /**
     * Loads or reloads the detail as request code 0; a spec choice and a successful favourite both
     * call this again so the page reflects the new goods id or state.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_detail_app", RequestMethod.POST);
        request.add("goods_id", id);
        request.add("bargain_id", bargain_id);
        request.add("key", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    //购物车数量
    private void callCartCountHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membercart/cart_count", RequestMethod.POST);

        CallServer.getRequestInstance().add(this, 5, request, objectListener, true, false);
    }

    /**
     * Records the view as request code 6 only for a signed-in user, since it returns early when
     * there is no token; the reply is not used.
     */
    private void callBroseRecord() {
        if (SharedInfo.getInstance().gettToken() == null) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membergoodsbrowse/addbrowse", RequestMethod.POST);
        request.add("gid", id);
        request.add("key", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 6, request, objectListener, true, false);
    }

    /**
     * Banner image URLs split from the comma-separated goods_image string; the popup uses the
     * first one as its thumbnail.
     */
    private List<String> carousel = new ArrayList<>();

    /**
     * Fills the page from info, so it must run only after request 0 has set info with a non-null
     * result. Sections are skipped or hidden when their part of the reply is missing, and the same
     * call also refreshes an open popup.
     */
    private void setPInfo() {
        ProductDetailBean2.ResultBean.GoodsInfoBean goodsBean = info.getResult().getGoods_info();
        if (goodsBean != null) {
            // The goods body is HTML; an empty body leaves the description view as it was.
            if (!StringUtil.isEmpty(goodsBean.getGoods_body())) {
                initWebview(goodsBean.getGoods_body());
            }

            // Cleared and refilled in place rather than replaced, so a holder of this list object
            // sees the new specs after a reload.
            selectSpecList.clear();
            selectSpecList.addAll(info.getResult().getGoods_info().getGoods_spec());
            productName.setText(goodsBean.getGoods_name());
            productContent.setText(goodsBean.getGoods_advword());
            // The quantity label is reset to one on every reload, whatever the popup holds.
            spec_info.setText("已选数量1");
            // Normal pricing is shown by default; the bargain branch below switches it over.
            actView.setVisibility(View.GONE);
            nomalView.setVisibility(View.VISIBLE);
            sellCount.setText("销量： " + goodsBean.getGoods_salenum());
            kucun.setText("库存： " + goodsBean.getGoods_storage());
            if (info.getResult().getGoods_hair_info() != null) {
                posage_money.setText("运费： " + info.getResult().getGoods_hair_info().getContent());
            }

            // The popup fields exist only after showBuyPop has built its content, so this
            // refreshes an open popup after a spec change has reloaded the detail.
            if (popWindowUtils != null) {
                pop_product_price.setText("￥" + info.getResult().getGoods_info().getGoods_price());
                pop_product_kucun.setText("库存" + info.getResult().getGoods_info().getGoods_storage() + "件");
            }
            //如果有砍价
            if (goodsBean.getBargain_info() != null) {
                actView.setVisibility(View.VISIBLE);
                nomalView.setVisibility(View.GONE);
                bottomBargainView.setVisibility(View.VISIBLE);
                botoomNomalView.setVisibility(View.GONE);
                marketPrice2.setText("￥" + goodsBean.getBargain_info().getBargain_goods_price());
                marketPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                productPrice2.setText("活动价格￥" + goodsBean.getBargain_info().getBargain_floorprice());
                //如果没有便继续按发起砍价弹窗，有发起按成功或者失败按钮
                if (goodsBean.getBargainorder_info() != null) {
                    // The button label follows the bargain order state: "3" failed, "0" cancelled,
                    // "1" in progress, "2" succeeded; the confirm handler uses the same four
                    // states to pick its action.
                    if (goodsBean.getBargainorder_info().getBargainorder_state().equals("3")) {
                        continueBargainBtn.setText("砍价失败");
                    } else if (goodsBean.getBargainorder_info().getBargainorder_state().equals("0")) {
                        continueBargainBtn.setText("砍价已取消");
                    } else if (goodsBean.getBargainorder_info().getBargainorder_state().equals("1")) {
                        continueBargainBtn.setText("继续砍价");
                    } else if (goodsBean.getBargainorder_info().getBargainorder_state().equals("2")) {
                        continueBargainBtn.setText("砍价成功");
                    }
                } else {
                    continueBargainBtn.setText("开始砍价");
                }

                // The end time comes as a string of seconds; for example "1700090000" with a
                // current time of 1700000000 leaves a gap of 90000 seconds.
                act_end_time = Long.parseLong(goodsBean.getBargain_info().getBargain_endtime());
                initCountDown();
            } else {
                actView.setVisibility(View.GONE);
                nomalView.setVisibility(View.VISIBLE);
                productPrice.setText("￥" + goodsBean.getGoods_price());
                marketPrice.setText("￥" + goodsBean.getGoods_marketprice());
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }

        }

        //如果有拼团
        if (goodsBean != null && !StringUtil.isEmpty(goodsBean.getPintuan_id())) {
            addShopcartBtn.setVisibility(View.GONE);
            exchangeBtn.setVisibility(View.GONE);
            pintuan_btn.setVisibility(View.VISIBLE);
        }
        //获取轮播图
        if (!StringUtil.isEmpty(info.getResult().getGoods_image())) {
            info.getResult().getGoods_image();
            // For example "a.jpg,b.jpg" gives two banner entries; Arrays.asList returns a
            // fixed-size list backed by the split array.
            carousel = Arrays.asList(info.getResult().getGoods_image().split(","));
            initBanner();
        }

        //获取规格列表
        if (goodsBean != null && info.getResult().getGoods_info().getSpec_name() != null) {
            specList.clear();
            specList.addAll(info.getResult().getGoods_info().getSpec_name());
        }

        //获取评论
        if (info.getResult().getGoods_eval_list() != null) {
            if (info.getResult().getGoods_eval_list().size() > 0) {
                comment_view.setVisibility(View.VISIBLE);
                noCommentTxt.setVisibility(View.GONE);
                ProductDetailBean2.ResultBean.GoodsEvalListBean goodsEvalListBean = info.getResult().getGoods_eval_list().get(0);
                if (info.getResult().getGoods_evaluate_info() != null) {
                    commentNumTxt.setText("用户评价(" + info.getResult().getGoods_evaluate_info().getAll() + ")");
                }
                userName.setText(goodsEvalListBean.getGeval_frommembername());
                // Score and add time come as strings; a score of "4" draws four stars, and the
                // time is in seconds formatted as yyyy-MM-dd.
                initStarView(Integer.parseInt(goodsEvalListBean.getGeval_scores()));
                String time = AppTools.timestampTotime(Long.parseLong(goodsEvalListBean.getGeval_addtime()), "yyyy-MM-dd");
                commentTimeAndSpec.setText("发布于" + time);
                commentContent.setText(goodsEvalListBean.getGeval_content());
                commitProductImgView.setVisibility(View.GONE);
            } else {
                comment_view.setVisibility(View.GONE);
                noCommentTxt.setVisibility(View.VISIBLE);
            }
        } else {
            comment_view.setVisibility(View.GONE);
            noCommentTxt.setVisibility(View.VISIBLE);
        }

        //商品所属店铺
        ProductDetailBean2.ResultBean.StoreInfoBean store_info = info.getResult().getStore_info();
        if (store_info != null) {
            moreBrandView.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.nodata_img);
            requestOptions.optionalTransform(new GlideRoundTransform(this, 5));
            Glide.with(this)
                    .load(store_info.getStore_logo())
                    .apply(requestOptions)
                    .into(brandImg);
            brandName.setText(store_info.getStore_name());
            brandCount.setText("在售商品" + store_info.getGoods_count() + "件");
        } else {
            moreBrandView.setVisibility(View.GONE);
        }

        // The favourite icon follows is_favorate, so reloading after a successful favourite
        // updates it.
        if (info.getResult().isIs_favorate()) {
            collectBtn.setImageResource(R.mipmap.pdetail_collect_icon2);
        } else {
            collectBtn.setImageResource(R.mipmap.pdetail_collect_icon);
        }

        //优惠券
        if (info.getResult().getVoucher() != null) {
            get_voucher_view.setVisibility(View.VISIBLE);
        } else {
            get_voucher_view.setVisibility(View.GONE);
        }
    }

    /**
     * Draws one star image per point of the score, each 23 by 23 pixels; it removes earlier stars
     * first so reloads do not add to them. Zero or a negative score leaves the row empty.
     */
    private void initStarView(int num) {
        productCommitStarView.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView starImg = new ImageView(this);
            starImg.setImageResource(R.mipmap.pdetail_star_icon);
            starImg.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(23, 23);
            starImg.setLayoutParams(params);
            productCommitStarView.addView(starImg);
        }

    }

    /**
     * Purchase type read by confirm; buy_now2 sets 0, continue_bargain_btn sets 1 and pintuan_btn
     * sets 2. The other buttons leave it unchanged, so confirm then follows whichever of those was
     * set last.
     */
    int actType; //购买类型：1砍价，2拼团，其他为普通购买
    /**
     * Set to true each time the popup content is built.
     */
    boolean firstOpen;
    boolean dataUpdate;

    /**
     * Most purchase buttons set the mode fields first and then open the popup, so confirm later
     * reads that mode. collect_btn and get_voucher_view do nothing until the detail has loaded.
     */
    @OnClick({R.id.ic_back, R.id.exchange_btn, R.id.select_spec_view, R.id.more_brand_view, R.id.kefu_btn, R.id.gouwuche_btn, R.id.collect_btn, R.id.add_shopcart_btn,
            R.id.select_address_view, R.id.huodong_view, R.id.peic_intro_view, R.id.buy_now2, R.id.continue_bargain_btn, R.id.pintuan_btn, R.id.get_voucher_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_btn:
                if (info == null) {
                    break;
                }
                callCollectHttp();
                break;
            case R.id.continue_bargain_btn:
                // Bargain mode: confirm will create, continue or check out a bargain order
                // depending on its state.
                addCart = 0;
                actType = 1;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.ic_back:
                // Closes this screen through ActivityUtils.
                ActivityUtils.pop(this);
                break;
            case R.id.more_brand_view:
                if (info.getResult().getStore_info() != null) {
                    Intent intent = new Intent();
                    // The store id is passed as a string by concatenating it with an empty string.
                    intent.putExtra("store_id", info.getResult().getStore_info().getStore_id() + "");
                    ActivityUtils.push(this, MyStroeActivity.class, intent);
                }
                break;
            case R.id.add_shopcart_btn:
                // Cart mode: confirm sends callAddCartHttp with the quantity entered.
                addCart = 1;
                type = 0;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.buy_now2:
                // Direct buy: actType is reset to 0 so confirm opens the confirm-order screen
                // without bargain or group ids.
                addCart = 0;
                type = 1;
                actType = 0;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.exchange_btn:
                addCart = 0;
                type = 1;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.select_spec_view:
                // Opening the spec popup this way keeps the earlier addCart and actType, so
                // confirm acts as the last purchase button did.
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.get_voucher_view:
                if (info == null) {
                    return;
                }
                if (info.getResult().getVoucher() == null) {
                    AppTools.toast("领取失败");
                    return;
                }
                // The vouchers are copied into a new ArrayList, which is Serializable, so the list
                // can go into the intent extra.
                List<ProductDetailBean2.ResultBean.VoucherBean> voucher = new ArrayList<>();
                voucher.clear();
                voucher.addAll(info.getResult().getVoucher());
                Intent intent = new Intent();
                intent.putExtra("vouncher_info", (Serializable) voucher);
                if (info.getResult().getStore_info() != null) {
                    intent.putExtra("store_name", info.getResult().getStore_info().getStore_name());
                }
                ActivityUtils.push(this, SelectCouponAct.class, intent);
                break;
            case R.id.kefu_btn:
                // The support number is read from SPUtil under "kefu_phone"; an empty value shows
                // a toast instead of dialling.
                String kefu_phone = (String) SPUtil.get(this, "kefu_phone", "");
                if (!StringUtil.isEmpty(kefu_phone)) {
                    AppTools.callTel(this, kefu_phone);
                } else {
                    AppTools.toast("暂无客服电话");
                }
                break;
            case R.id.gouwuche_btn:
                ActivityUtils.push(this, ShopCartAct.class);
                break;
            case R.id.pintuan_btn:
                addCart = 0;
                actType = 2;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.select_address_view:
                // A signed-in user picks an address with request code 100, which onActivityResult
                // handles; otherwise the login screen opens.
                if (SharedInfo.getInstance().getUserInfoBean() != null) {
                    Intent intent2 = new Intent(this, ConsigeeAddressListAct.class);
                    intent2.putExtra("is_order", true);
                    startActivityForResult(intent2, 100);
                } else {
                    ActivityUtils.push(this, Login2Act.class);
                }

                break;
        }
    }

    /**
     * Current purchase popup; each showBuyPop call creates a new one, and setPInfo uses it being
     * non-null as the sign that the popup views exist.
     */
    PopWindowUtils popWindowUtils;

    /**
     * Builds and shows the purchase popup from the bottom of ll_layout. The callback fills the
     * shared popup view fields and sends the quantity buttons and confirm to this activity's
     * onClick.
     */
    private void showBuyPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popWindowUtils.setFocusables(true);
                firstOpen = true;
                dataUpdate = true;
                popWindowUtils.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                pop_product_img = contentView.findViewById(R.id.product_img);
                pop_product_price = contentView.findViewById(R.id.product_price);
                pop_product_kucun = contentView.findViewById(R.id.product_kucun);
                select_spec_txt = contentView.findViewById(R.id.select_spec_txt);
                spec_rcyv = contentView.findViewById(R.id.spec_rcyv);
                TextView sub_btn = contentView.findViewById(R.id.sub_btn);
                TextView add_btn = contentView.findViewById(R.id.add_btn);
                input_num_edit = contentView.findViewById(R.id.input_num_edit);
                TextView confirm_btn = contentView.findViewById(R.id.confirm_btn);
                // The popup thumbnail is the first banner image, so it stays empty when there are
                // no images.
                if (carousel.size() > 0) {
                    GlideApp
                            .with(ProductDetailAct.this)
                            .load(carousel.get(0))
                            .error(R.mipmap.nodata_img)
                            .into(pop_product_img);
                }

                // Price and stock are filled now if the detail has loaded; setPInfo refreshes them
                // after later reloads.
                if (info != null && info.getResult().getGoods_info() != null) {
                    pop_product_price.setText("￥" + info.getResult().getGoods_info().getGoods_price());
                    pop_product_kucun.setText("库存" + info.getResult().getGoods_info().getGoods_storage() + "件");
                }

                // Confirm, minus and plus go to onClick below, which reads input_num_edit set
                // above.
                confirm_btn.setOnClickListener(ProductDetailAct.this);
                sub_btn.setOnClickListener(ProductDetailAct.this);
                add_btn.setOnClickListener(ProductDetailAct.this);


                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.buy_pop_view).
                showBottom(ll_layout); //从底部弹出

    }

    /**
     * Builds a new spec adapter over specList each time the popup opens. It uses spec_rcyv, which
     * only the popup content callback assigns, so it must be called after showBuyPop.
     */
    private void initSpecAdapter() {
        specAdapter = new ShopDetailSpecAdapter(ProductDetailAct.this, specList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        spec_rcyv.setLayoutManager(linearLayoutManager2);
        spec_rcyv.setRefreshEnabled(false);
        spec_rcyv.setLoadMoreEnabled(false);
        specAdapter.setOnItemClickListener(new ShopDetailSpecAdapter.OnItemTagClickListener() {
            @Override
            public void onItemTagClick(String select_id, List<String> keyList) {
                Log.e("======", "keyList2:" + keyList.toString());
                StringBuffer buffer = new StringBuffer();
                for (int j = 0; j < keyList.size(); j++) {
                    String key = keyList.get(j);
                    if (!TextUtils.isEmpty(key)) {
                        // The separator goes only between kept keys, so empty keys never give
                        // doubled or leading bars.
                        if (buffer.length() > 0) {
                            buffer.append("|");
                        }
                        buffer.append(key);
                    }
                }

                key_id = buffer.toString();
                for (int i = 0; i < allSpectList.size(); i++) {
                    if (key_id.equals(allSpectList.get(i).getSpec())) {
                        // The last match in the list wins if more than one entry has the same spec
                        // string.
                        id = allSpectList.get(i).getGoods_id() + "";
                    }
                }
                callHttp();
            }
        });
        specAdapter.setSelectSpecList(selectSpecList);
        spec_rcyv.setAdapter(specAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub_btn:
                if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
                    AppTools.toast("请输入数量");
                    return;
                }
                int count = Integer.parseInt(input_num_edit.getText().toString().trim());
                count--;
                // The quantity never drops below one: from 1 the decrement gives 0 and returns
                // with the box unchanged.
                if (count < 1) {
                    return;
                }
                input_num_edit.setText(count + "");
                break;
            case R.id.add_btn:
                if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
                    AppTools.toast("请输入数量");
                    return;
                }
                // Plus has no upper bound here; stock is not checked against it.
                int num2 = Integer.parseInt(input_num_edit.getText().toString().trim());
                num2++;
                input_num_edit.setText(num2 + "");
                break;
            case R.id.confirm_btn:
                if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
                    AppTools.toast("请输入数量");
                    return;
                }
                // The quantity is stored in num before the login check, so the request that
                // follows uses the value just entered.
                num = Integer.parseInt(input_num_edit.getText().toString().trim());
                // Users who are not logged in go to the login screen and the popup stays open.
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(ProductDetailAct.this, Login2Act.class);
                    break;
                }
                if (popWindowUtils != null) {
                    popWindowUtils.dismiss();
                }
                if (addCart == 1) {
                    callAddCartHttp();
                } else {
                    // Bargain states match the button labels: failed ("3") or cancelled ("0")
                    // start a new order, in progress ("1") shares the existing one, and succeeded
                    // ("2") checks out with the bargain id.
                    if (actType == 1) {
                        if (info.getResult().getGoods_info().getBargain_info() == null) {
                            AppTools.toast("发起砍价失败");
                            return;
                        }

                        if (info.getResult().getGoods_info().getBargainorder_info() != null) { //参与过
                            String bargain_order_id = info.getResult().getGoods_info().getBargainorder_info().getBargainorder_id();
                            if (info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("3")) {
                                callCreatBargainOrderHttp();
                            } else if (info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("0")) {
                                callCreatBargainOrderHttp();
                            } else if (info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("1")) {
                                callShareHttp(bargain_order_id);
                            } else if (info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("2")) {
                                Intent intent = new Intent();
                                // cart_id joins goods id and quantity, for example goods 105 with
                                // quantity 2 gives "105|2", and ifcart 0 marks a purchase that
                                // does not come from the cart.
                                intent.putExtra("cart_id", id + "|" + num);
                                intent.putExtra("ifcart", 0);
                                intent.putExtra("bargain_id", info.getResult().getGoods_info().getBargainorder_info().getBargain_id() + "");
                                ActivityUtils.push(ProductDetailAct.this, ConfirmOrderAct.class, intent);
                            }
                        } else {
                            callCreatBargainOrderHttp();
                        }

                    } else if (actType == 2) {//拼团
                        // Group buy checkout is like a direct buy but also passes the group buy id
                        // as a string.
                        Intent intent = new Intent();
                        intent.putExtra("cart_id", id + "|" + num);
                        intent.putExtra("ifcart", 0);
                        intent.putExtra("pintuan_id", info.getResult().getGoods_info().getPintuan_id() + "");
                        ActivityUtils.push(ProductDetailAct.this, ConfirmOrderAct.class, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("cart_id", id + "|" + num);
                        intent.putExtra("ifcart", 0);
                        ActivityUtils.push(ProductDetailAct.this, ConfirmOrderAct.class, intent);
                    }
                }
                break;
        }
    }

    //增加收藏夹
    private void callCollectHttp() {
        if (SharedInfo.getInstance().gettToken() == null) {
            ActivityUtils.push(ProductDetailAct.this, Login2Act.class);
            return;
        }
        if (info != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberfavorites/favorites_add", RequestMethod.POST);
            request.add("goods_id", info.getResult().getGoods_info().getGoods_id());
            CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
        }
    }

    //增加购物车
    private void callAddCartHttp() {
        if (SharedInfo.getInstance().gettToken() == null) {
            ActivityUtils.push(ProductDetailAct.this, Login2Act.class);
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/membercart/cart_add", RequestMethod.POST);
        request.add("goods_id", id);
        request.add("quantity", num);
        request.add("bl_id", 0);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    //发起砍价
    private void callCreatBargainOrderHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member_bargain/add", RequestMethod.POST);
        request.add("bargain_id", bargain_id);
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);

    }

    //分享
    private void callShareHttp(String bargain_order_id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member_bargain/bargain_share", RequestMethod.POST);
        request.add("bargainorder_id", bargain_order_id);
        CallServer.getRequestInstance().add(this, 4, request, objectListener, true, false);
    }


    /**
     * One listener serves every request here; the what value is the code each call passed to
     * CallServer (0 detail, 1 add to cart, 2 favourite, 3 create bargain, 4 share, 5 cart count, 6
     * browse record). A code of 10000 in the reply takes the success path, and any other code
     * shows the server message.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every reply is logged under the same tag, whatever its request code.
            JSONObject jsonObject = response.get();
            Log.e("商品详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            // Gson maps the whole reply onto ProductDetailBean2; setPInfo runs
                            // only when result is present.
                            info = gson.fromJson(jsonObject.toString(), ProductDetailBean2.class);
                            if (info.getResult() != null) {
                                allSpectList.clear();
                                // The full spec-to-goods list is stored before setPInfo so tag
                                // clicks can look up goods ids.
                                allSpectList.addAll(info.getResult().getSpec_list());
                                setPInfo();
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 1:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            AppTools.toast(jsonObject.optString("message"));
                            callCartCountHttp();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }

                    break;
                case 2:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            // The detail is reloaded so the favourite icon reflects the new state.
                            callHttp();
                            AppTools.toast("收藏成功");
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 3:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            try {
                                // The new order id comes from result.bargainorder_id and goes
                                // straight to the share request.
                                String bargain_order_id = jsonObject.getJSONObject("result").optString("bargainorder_id");
                                callShareHttp(bargain_order_id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 4:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            try {
                                JSONObject data = jsonObject.getJSONObject("result");
                                String shareUrl = data.optString("url");
                                String title = data.optString("bargain_name");
                                String msg = data.optString("bargain_goods_name");
                                String imgUrl = data.optString("bargain_goods_image_url");
                                UMShareUtils umShareUtils = new UMShareUtils();
                                // The share panel gets the link, the bargain name as title and the
                                // goods name as text, with null passed as the last argument.
                                umShareUtils.initShare(ProductDetailAct.this, shareUrl, title, msg, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 5:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            try {
                                // The badge shows only for a positive count; zero hides it.
                                int cartCount = jsonObject.getJSONObject("result").optInt("cart_count");
                                if (cartCount > 0) {
                                    shopCartCount.setVisibility(View.VISIBLE);
                                    shopCartCount.setText("" + cartCount);
                                } else {
                                    shopCartCount.setVisibility(View.GONE);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 6:
                    try {
                        // The browse record reply is read but causes no change.
                        int code = jsonObject.optInt("code");
                    } catch (Exception e) {

                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failed request shows the exception message as a toast.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Renders the goods body HTML into a TextView, with URLImageParser supplying drawables for img
     * tags instead of using a web view.
     */
    private void initWebview(String contentTxt) {

        URLImageParser urlImageParser = new URLImageParser(product_more_img);

        Spanned content = Html.fromHtml(contentTxt, urlImageParser, null);
        product_more_img.setText(content);
    }

    /**
     * Opening the full review list passes the current id, which may be a spec's goods id after a
     * selection.
     */
    private void initEvent() {

        comment_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                ActivityUtils.push(ProductDetailAct.this, CommentListActivity.class, intent);
            }
        });
    }

    /**
     * Picks a pattern from the seconds left before act_end_time and restarts the timer. For
     * example, 90000 seconds is more than 86400, so the day pattern is used, and 3600 seconds uses
     * HH:mm:ss. The timer gets the gap in milliseconds, 3600 becoming 3600000.
     */
    private void initCountDown() {//过期时间距离现在的时间
        long start_time = System.currentTimeMillis() / 1000;
        long mGapTime = act_end_time - start_time;
        Log.e("=====", "mGapTime: " + mGapTime);
        if (mGapTime > 24 * 60 * 60) {
            timeType = "dd天HH时mm分";
        } else {
            timeType = "HH:mm:ss";
        }

        // A reload calls this again, so the old timer is cancelled to keep two timers from
        // updating limitTxt.
        if (timer != null) {
            timer.cancelTimer();
        }
        timer = TimerUtils.getTimer(0, this, mGapTime * 1000, timeType, R.drawable.timer_shape_zhuti, limitTxt);
        timer.setTimerPadding(10, 10, 10, 10).setTimerTextColor(getResources().getColor(R.color.white)).setTimerTextSize(30)
                .setTimerGapColor(R.color.color_0EAD74).getmDateTv();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the address picker started with code 100 changes the
        // label; if reading the county fails, the default label is shown.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {

                String county_name = data.getStringExtra("county_name");
                address_info.setText("配送至：" + county_name);
            } catch (Exception e) {
                address_info.setText("配送地");
            }

        }
    }

    /**
     * Starts the auto-playing banner from the first image, with position dots shown; it does
     * nothing when there are no images.
     */
    private void initBanner() {
        if (carousel.size() <= 0) return;
        //顶部轮播图
        integralFlybanner.setImagesUrl(carousel, 0);
        integralFlybanner.startAutoPlay();
        integralFlybanner.setPointsIsVisible(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        if (timer != null) {
            timer.cancelTimer();
        }
    }

}
