/*
 * Wires a ProductDetailAct to its layout by looking up each view by resource id and storing it
 * straight into the activity's fields. Fifteen clickable views also get a debounced listener, and
 * every one of those listeners forwards the click to the single target.onViewClicked method. The
 * constructor must run on the UI thread after the activity's layout is in place, because every
 * lookup is required and fails at once on a missing or mistyped view. Each clickable view is also
 * kept in a private field here, so that unbind can later null every activity field, detach those
 * listeners and refuse a second call.
 */
package com.syradex.app.shoppingmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.view.customview.FlyBanner;

/**
 * 商品详情页
 */
public class ProductDetailAct_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared first in unbind, where a
     * null value marks the binding as already released.
     */
    private ProductDetailAct target;
    /**
     * This and the fourteen View fields after it hold each view that received a click listener.
     * Keeping them lets unbind detach the listeners directly, since by then the activity's own
     * typed fields have already been nulled.
     */
    private View icBackView;
    private View selectSpecClickView;
    private View exchangeBtnView;
    private View huodongClickView;
    private View moreBrandClickView;
    private View kefuBtnView;
    private View gouwucheBtnView;
    private View collectBtnView;
    private View addShopcartBtnView;
    private View peicIntroClickView;
    private View selectAddressClickView;
    private View getVoucherClickView;
    private View buyNow2View;
    private View pintuanBtnView;
    private View continueBargainBtnView;

    /**
     * Convenience form for an activity. It binds against the window's decor view, the root that
     * holds the content set by setContentView, so it must be called after the layout is inflated
     * or the first required lookup throws.
     */
    @UiThread
    public ProductDetailAct_ViewBinding(ProductDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners created below can capture it. Each listener keeps
     * a reference to the activity until unbind removes it from its view.
     */
    @UiThread
    public ProductDetailAct_ViewBinding(final ProductDetailAct target, View source) {
        // Stored so unbind can reach the same activity later. source is used only during
        // construction and is not kept.
        this.target = target;

        // Reused scratch variable. For each clickable view it holds the raw lookup result, which
        // is then cast for the activity field, remembered in a private field and given a listener.
        View view;
        // findRequiredView throws an IllegalStateException built from the description string when
        // the id is absent from source. A layout that drops ic_back therefore fails here at bind
        // time, not later with a null field.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        // castView checks the view's type. If the view at ic_back is not an ImageView or a
        // subclass of one, it throws with the field name in the message instead of a bare
        // ClassCastException.
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        icBackView = view;
        // DebouncingOnClickListener ignores a further click that arrives before its posted
        // re-enable runs, so a fast double tap reaches onViewClicked once. Its enabled flag is
        // shared by all such listeners, so two different buttons tapped in the same instant also
        // count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to this same method with the clicked view as
                // argument. The activity must tell the views apart by id, so a new clickable view
                // needs its id handled there.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast for views that need only a field and no
        // listener. It fails the same way when the id is missing or the type differs.
        target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
        target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
        // The field name and the resource id differ here: spec_select_txt is bound to
        // R.id.spec_spec_txt. Because the description string uses the field name, any error names
        // spec_select_txt.
        target.spec_select_txt = Utils.findRequiredViewAsType(source, R.id.spec_spec_txt, "field 'spec_select_txt'", TextView.class);
        // A LinearLayout row used as a clickable view, following the same pattern as ic_back. The
        // cast type must match the element declared in the layout or be a superclass of it.
        view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
        target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
        selectSpecClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.product_more_img = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'product_more_img'", TextView.class);
        // exchangeBtn is a TextView that receives clicks, and its raw view is stored in
        // exchangeBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
        target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
        exchangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
        // The field is named huodongView, but the stored view for unbind is huodongClickView, so
        // renaming one does not require renaming the other.
        view = Utils.findRequiredView(source, R.id.huodong_view, "field 'huodongView' and method 'onViewClicked'");
        target.huodongView = Utils.castView(view, R.id.huodong_view, "field 'huodongView'", LinearLayout.class);
        huodongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commentNumTxt = Utils.findRequiredViewAsType(source, R.id.comment_num_txt, "field 'commentNumTxt'", TextView.class);
        target.haopingTxt = Utils.findRequiredViewAsType(source, R.id.haoping_txt, "field 'haopingTxt'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.productCommitStarView = Utils.findRequiredViewAsType(source, R.id.product_commit_star_view, "field 'productCommitStarView'", LinearLayout.class);
        target.commentTimeAndSpec = Utils.findRequiredViewAsType(source, R.id.comment_time_and_spec, "field 'commentTimeAndSpec'", TextView.class);
        target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
        target.commitProductImgView = Utils.findRequiredViewAsType(source, R.id.commit_product_img_view, "field 'commitProductImgView'", LinearLayout.class);
        target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
        target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
        target.brandCount = Utils.findRequiredViewAsType(source, R.id.brand_count, "field 'brandCount'", TextView.class);
        // Cast to RelativeLayout, so the element for more_brand_view in the layout must be a
        // RelativeLayout or a subclass of one.
        view = Utils.findRequiredView(source, R.id.more_brand_view, "field 'moreBrandView' and method 'onViewClicked'");
        target.moreBrandView = Utils.castView(view, R.id.more_brand_view, "field 'moreBrandView'", RelativeLayout.class);
        moreBrandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
        target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", ImageView.class);
        kefuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain field with no listener. The clickable gouwuche_btn bound next is a separate view
        // with its own id.
        target.shopCartCount = Utils.findRequiredViewAsType(source, R.id.shop_cart_count, "field 'shopCartCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gouwuche_btn, "field 'gouwucheBtn' and method 'onViewClicked'");
        target.gouwucheBtn = Utils.castView(view, R.id.gouwuche_btn, "field 'gouwucheBtn'", RelativeLayout.class);
        gouwucheBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // collectBtn and addShopcartBtn below follow the same four steps: look up, cast, remember
        // the view, attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
        target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
        collectBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_shopcart_btn, "field 'addShopcartBtn' and method 'onViewClicked'");
        target.addShopcartBtn = Utils.castView(view, R.id.add_shopcart_btn, "field 'addShopcartBtn'", TextView.class);
        addShopcartBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields only from here to peic_intro_view. A missing id still aborts the whole
        // binding, because every lookup in this constructor is required and none is optional.
        target.noCommentTxt = Utils.findRequiredViewAsType(source, R.id.no_comment_txt, "field 'noCommentTxt'", TextView.class);
        target.comment_view = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'comment_view'", LinearLayout.class);
        target.comment_img_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_img_recyclerview, "field 'comment_img_recyclerview'", RecyclerView.class);
        target.nomalView = Utils.findRequiredViewAsType(source, R.id.nomal_view, "field 'nomalView'", LinearLayout.class);
        target.productPrice2 = Utils.findRequiredViewAsType(source, R.id.product_price2, "field 'productPrice2'", TextView.class);
        target.marketPrice2 = Utils.findRequiredViewAsType(source, R.id.market_price2, "field 'marketPrice2'", TextView.class);
        target.limitTxt = Utils.findRequiredViewAsType(source, R.id.limit_txt, "field 'limitTxt'", TextView.class);
        target.actView = Utils.findRequiredViewAsType(source, R.id.act_view, "field 'actView'", RelativeLayout.class);
        target.commentNumView = Utils.findRequiredViewAsType(source, R.id.comment_num_view, "field 'commentNumView'", LinearLayout.class);
        target.businessReplyTxt = Utils.findRequiredViewAsType(source, R.id.business_reply_txt, "field 'businessReplyTxt'", TextView.class);
        target.shipping_txt = Utils.findRequiredViewAsType(source, R.id.shipping_txt, "field 'shipping_txt'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        // Field and id share the name peic_intro_view. The view kept for unbind is stored as
        // peicIntroClickView.
        view = Utils.findRequiredView(source, R.id.peic_intro_view, "field 'peic_intro_view' and method 'onViewClicked'");
        target.peic_intro_view = Utils.castView(view, R.id.peic_intro_view, "field 'peic_intro_view'", LinearLayout.class);
        peicIntroClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.peic_intro_txt = Utils.findRequiredViewAsType(source, R.id.peic_intro_txt, "field 'peic_intro_txt'", TextView.class);
        target.huodong_txt = Utils.findRequiredViewAsType(source, R.id.huodong_txt, "field 'huodong_txt'", TextView.class);
        target.posage_money = Utils.findRequiredViewAsType(source, R.id.posage_money, "field 'posage_money'", TextView.class);
        target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
        target.hd_type_txt = Utils.findRequiredViewAsType(source, R.id.hd_type_txt, "field 'hd_type_txt'", TextView.class);
        // The address row and the voucher row below are clickable LinearLayouts that both route to
        // the same onViewClicked method.
        view = Utils.findRequiredView(source, R.id.select_address_view, "field 'select_address_view' and method 'onViewClicked'");
        target.select_address_view = Utils.castView(view, R.id.select_address_view, "field 'select_address_view'", LinearLayout.class);
        selectAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_voucher_view, "field 'get_voucher_view' and method 'onViewClicked'");
        target.get_voucher_view = Utils.castView(view, R.id.get_voucher_view, "field 'get_voucher_view'", LinearLayout.class);
        getVoucherClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // buyNow2 is a TextView, and its raw view is kept in buyNow2View so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.buy_now2, "field 'buyNow2' and method 'onViewClicked'");
        target.buyNow2 = Utils.castView(view, R.id.buy_now2, "field 'buyNow2'", TextView.class);
        buyNow2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field and id both use the name pintuan_btn, and the retained view for unbind is
        // pintuanBtnView.
        view = Utils.findRequiredView(source, R.id.pintuan_btn, "field 'pintuan_btn' and method 'onViewClicked'");
        target.pintuan_btn = Utils.castView(view, R.id.pintuan_btn, "field 'pintuan_btn'", TextView.class);
        pintuanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view. The two container fields bound after it get no listener.
        view = Utils.findRequiredView(source, R.id.continue_bargain_btn, "field 'continueBargainBtn' and method 'onViewClicked'");
        target.continueBargainBtn = Utils.castView(view, R.id.continue_bargain_btn, "field 'continueBargainBtn'", TextView.class);
        continueBargainBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // bottomBargainView and botoomNomalView are plain LinearLayout fields. Their names are
        // used as written in both the field and the id.
        target.bottomBargainView = Utils.findRequiredViewAsType(source, R.id.bottom_bargain_view, "field 'bottomBargainView'", LinearLayout.class);
        target.botoomNomalView = Utils.findRequiredViewAsType(source, R.id.botoom_nomal_view, "field 'botoomNomalView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the assignments below still reach
        // the activity. A second call to unbind then sees null and throws.
        ProductDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all fifty-seven fields assigned in the constructor. The views can then be
        // reclaimed with their layout even if the activity object lives on, and the activity must
        // not use these fields after unbind.
        target.icBack = null;
        target.integralFlybanner = null;
        target.productPrice = null;
        target.marketPrice = null;
        target.sellCount = null;
        target.productName = null;
        target.productLable = null;
        target.spec_select_txt = null;
        target.selectSpecView = null;
        target.product_more_img = null;
        target.exchangeBtn = null;
        target.spec_info = null;
        target.ll_layout = null;
        target.productContent = null;
        target.huodongView = null;
        target.commentNumTxt = null;
        target.haopingTxt = null;
        target.userIcon = null;
        target.userName = null;
        target.productCommitStarView = null;
        target.commentTimeAndSpec = null;
        target.commentContent = null;
        target.commitProductImgView = null;
        target.brandImg = null;
        target.brandName = null;
        target.brandCount = null;
        target.moreBrandView = null;
        target.kefuBtn = null;
        target.shopCartCount = null;
        target.gouwucheBtn = null;
        target.collectBtn = null;
        target.addShopcartBtn = null;
        target.noCommentTxt = null;
        target.comment_view = null;
        target.comment_img_recyclerview = null;
        target.nomalView = null;
        target.productPrice2 = null;
        target.marketPrice2 = null;
        target.limitTxt = null;
        target.actView = null;
        target.commentNumView = null;
        target.businessReplyTxt = null;
        target.shipping_txt = null;
        target.address_info = null;
        target.peic_intro_view = null;
        target.peic_intro_txt = null;
        target.huodong_txt = null;
        target.posage_money = null;
        target.kucun = null;
        target.hd_type_txt = null;
        target.select_address_view = null;
        target.get_voucher_view = null;
        target.buyNow2 = null;
        target.pintuan_btn = null;
        target.continueBargainBtn = null;
        target.bottomBargainView = null;
        target.botoomNomalView = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which captured the
        // activity. A view that outlives the activity then no longer holds it. The pairs run in
        // the same order the views were bound.
        icBackView.setOnClickListener(null);
        icBackView = null;
        selectSpecClickView.setOnClickListener(null);
        selectSpecClickView = null;
        exchangeBtnView.setOnClickListener(null);
        exchangeBtnView = null;
        huodongClickView.setOnClickListener(null);
        huodongClickView = null;
        moreBrandClickView.setOnClickListener(null);
        moreBrandClickView = null;
        kefuBtnView.setOnClickListener(null);
        kefuBtnView = null;
        gouwucheBtnView.setOnClickListener(null);
        gouwucheBtnView = null;
        collectBtnView.setOnClickListener(null);
        collectBtnView = null;
        addShopcartBtnView.setOnClickListener(null);
        addShopcartBtnView = null;
        peicIntroClickView.setOnClickListener(null);
        peicIntroClickView = null;
        selectAddressClickView.setOnClickListener(null);
        selectAddressClickView = null;
        getVoucherClickView.setOnClickListener(null);
        getVoucherClickView = null;
        buyNow2View.setOnClickListener(null);
        buyNow2View = null;
        pintuanBtnView.setOnClickListener(null);
        pintuanBtnView = null;
        // After this pair the binding holds no references, and any further unbind call throws at
        // the null check on target.
        continueBargainBtnView.setOnClickListener(null);
        continueBargainBtnView = null;
    }
}
