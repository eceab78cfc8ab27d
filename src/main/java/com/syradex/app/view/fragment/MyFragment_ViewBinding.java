/*
 * Looks up MyFragment's views in the inflated layout, stores them in the fragment's fields, and
 * sends clicks on sixteen of them to the fragment's single onViewClicked handler. The constructor
 * does every lookup and wires every listener in one pass over the source view. unbind reverses
 * this by nulling each fragment field and then detaching each listener. The binding keeps its own
 * reference to every clickable view, because unbind clears the fragment's fields before it removes
 * the listeners. The fragment's bound fields are null until the constructor has run, and unbind
 * may run only once.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold the returned object and release
 * every bound view with one unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private MyFragment target;

  /**
   * Each of the sixteen View fields below holds one clickable view exactly as it was found. It is
   * kept apart from the fragment's typed field so that unbind can still reach the view to remove
   * its listener after the fragment's fields are nulled.
   */
  private View headIconViewView;

  private View currentVersionViewView;

  private View accountHelpFankuiView;

  private View accountSheziView;

  private View myOrderViewView;

  private View rechargeOrderViewView;

  private View myOilCardViewView;

  private View myKefuViewView;

  private View myIntegralViewView;

  private View haveOilCardView;

  private View addOilCardView;

  private View myCouponView;

  private View shareBtnView;

  private View aboutUsViewView;

  private View signBtnView;

  private View violationOrderView;

  /**
   * Must run on the main thread, since it reads and changes views. Every lookup is required:
   * ButterKnife's Utils throws an IllegalStateException naming the field in the quoted description
   * when an id is missing from source, and castView throws when the view is not of the requested
   * class. A layout change that drops or retypes one of these ids therefore fails here rather than
   * later.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The head icon image is bound only as a field. Clicks on the head area go through the
    // enclosing head_icon_view layout below.
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", ImageView.class);
    // For each clickable view the raw view is fetched first and then cast for the fragment field.
    // The same object is stored in the binding's own field and given the listener, and the local
    // view variable is reused for each of them in turn.
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'head_icon_view' and method 'onViewClicked'");
    target.head_icon_view = Utils.castView(view, R.id.head_icon_view, "field 'head_icon_view'", RelativeLayout.class);
    headIconViewView = view;
    // DebouncingOnClickListener ignores clicks that follow one another before the main thread has
    // run its re-enable step, so a fast double tap reaches onViewClicked only once. Every listener
    // here calls the same method with the clicked view, so onViewClicked has to tell the sixteen
    // views apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_version_view, "field 'currentVersionView' and method 'onViewClicked'");
    target.currentVersionView = Utils.castView(view, R.id.current_version_view, "field 'currentVersionView'", RelativeLayout.class);
    currentVersionViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_help_fankui, "field 'accountHelpFankui' and method 'onViewClicked'");
    target.accountHelpFankui = Utils.castView(view, R.id.account_help_fankui, "field 'accountHelpFankui'", RelativeLayout.class);
    accountHelpFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user name text is bound without a listener. Only views whose description mentions method
    // 'onViewClicked' get one.
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_shezi, "field 'accountShezi' and method 'onViewClicked'");
    target.accountShezi = Utils.castView(view, R.id.account_shezi, "field 'accountShezi'", TextView.class);
    accountSheziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_view, "field 'myOrderView' and method 'onViewClicked'");
    target.myOrderView = Utils.castView(view, R.id.my_order_view, "field 'myOrderView'", TextView.class);
    myOrderViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_order_view, "field 'rechargeOrderView' and method 'onViewClicked'");
    target.rechargeOrderView = Utils.castView(view, R.id.recharge_order_view, "field 'rechargeOrderView'", TextView.class);
    rechargeOrderViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only as well; the version row bound above is the clickable part.
    target.currentVersionTxt = Utils.findRequiredViewAsType(source, R.id.current_version_txt, "field 'currentVersionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_oil_card_view, "field 'myOilCardView' and method 'onViewClicked'");
    target.myOilCardView = Utils.castView(view, R.id.my_oil_card_view, "field 'myOilCardView'", TextView.class);
    myOilCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kefu_view, "field 'myKefuView' and method 'onViewClicked'");
    target.myKefuView = Utils.castView(view, R.id.my_kefu_view, "field 'myKefuView'", RelativeLayout.class);
    myKefuViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // oidcard_icon, oidCardName, card_num and currentIntegralTxt are bound as plain fields with no
    // listener, for the fragment to fill in.
    target.oidcard_icon = Utils.findRequiredViewAsType(source, R.id.oidcard_icon, "field 'oidcard_icon'", ImageView.class);
    target.oidCardName = Utils.findRequiredViewAsType(source, R.id.oid_card_name, "field 'oidCardName'", TextView.class);
    target.card_num = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'card_num'", TextView.class);
    target.currentIntegralTxt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'currentIntegralTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_view, "field 'myIntegralView' and method 'onViewClicked'");
    target.myIntegralView = Utils.castView(view, R.id.my_integral_view, "field 'myIntegralView'", RelativeLayout.class);
    myIntegralViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field is named haveOilcard while the binding's field is haveOilCardView. Only
    // the binding's field is used by unbind to remove the listener.
    view = Utils.findRequiredView(source, R.id.have_oil_card, "field 'haveOilcard' and method 'onViewClicked'");
    target.haveOilcard = Utils.castView(view, R.id.have_oil_card, "field 'haveOilcard'", RelativeLayout.class);
    haveOilCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_oil_card, "field 'addOilCard' and method 'onViewClicked'");
    target.addOilCard = Utils.castView(view, R.id.add_oil_card, "field 'addOilCard'", LinearLayout.class);
    addOilCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onViewClicked'");
    target.myCoupon = Utils.castView(view, R.id.my_coupon, "field 'myCoupon'", RelativeLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // coupon_txt and kefu_phone are display fields with no listener.
    target.coupon_txt = Utils.findRequiredViewAsType(source, R.id.coupon_txt, "field 'coupon_txt'", TextView.class);
    target.kefu_phone = Utils.findRequiredViewAsType(source, R.id.kefu_phone, "field 'kefu_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'onViewClicked'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // my_invite_view gets no listener here, even though it is a RelativeLayout like the clickable
    // rows, so taps on it never reach onViewClicked through this binding.
    target.my_invite_view = Utils.findRequiredViewAsType(source, R.id.my_invite_view, "field 'my_invite_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.about_us_view, "field 'aboutUsView' and method 'onViewClicked'");
    target.aboutUsView = Utils.castView(view, R.id.about_us_view, "field 'aboutUsView'", RelativeLayout.class);
    aboutUsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'sign_btn' and method 'onViewClicked'");
    target.sign_btn = Utils.castView(view, R.id.sign_btn, "field 'sign_btn'", TextView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.violation_order, "field 'violation_order' and method 'onViewClicked'");
    target.violation_order = Utils.castView(view, R.id.violation_order, "field 'violation_order'", TextView.class);
    violationOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second call fail fast: the
    // next unbind finds null and throws instead of touching views that were already released.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding a destroyed view tree after
    // unbind. Any later access to these fields then fails with a NullPointerException instead of
    // acting on stale views.
    target.head_icon = null;
    target.head_icon_view = null;
    target.currentVersionView = null;
    target.accountHelpFankui = null;
    target.accountUesrName = null;
    target.accountShezi = null;
    target.myOrderView = null;
    target.rechargeOrderView = null;
    target.currentVersionTxt = null;
    target.myOilCardView = null;
    target.myKefuView = null;
    target.oidcard_icon = null;
    target.oidCardName = null;
    target.card_num = null;
    target.currentIntegralTxt = null;
    target.myIntegralView = null;
    target.haveOilcard = null;
    target.addOilCard = null;
    target.myCoupon = null;
    target.coupon_txt = null;
    target.kefu_phone = null;
    target.share_btn = null;
    target.my_invite_view = null;
    target.aboutUsView = null;
    target.sign_btn = null;
    target.violation_order = null;

    // Each listener captures the fragment through the constructor's final parameter, so removing
    // it cuts the link from the views back to the fragment. These calls use the binding's own
    // fields because the fragment's fields were cleared just above, and those binding fields are
    // then nulled too.
    headIconViewView.setOnClickListener(null);
    headIconViewView = null;
    currentVersionViewView.setOnClickListener(null);
    currentVersionViewView = null;
    accountHelpFankuiView.setOnClickListener(null);
    accountHelpFankuiView = null;
    accountSheziView.setOnClickListener(null);
    accountSheziView = null;
    myOrderViewView.setOnClickListener(null);
    myOrderViewView = null;
    rechargeOrderViewView.setOnClickListener(null);
    rechargeOrderViewView = null;
    myOilCardViewView.setOnClickListener(null);
    myOilCardViewView = null;
    myKefuViewView.setOnClickListener(null);
    myKefuViewView = null;
    myIntegralViewView.setOnClickListener(null);
    myIntegralViewView = null;
    haveOilCardView.setOnClickListener(null);
    haveOilCardView = null;
    addOilCardView.setOnClickListener(null);
    addOilCardView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    aboutUsViewView.setOnClickListener(null);
    aboutUsViewView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    violationOrderView.setOnClickListener(null);
    violationOrderView = null;
  }
}
