/*
 * Connects PhoneRechargeOrderDetailAct's views to its fields, and routes five of them to
 * onViewClicked: back, copy, cancel order, pay and the plan row. The constructor finds each
 * required view in source, casts it to the field's type and assigns it to target. For the
 * clickable ones it also keeps the view and sets a debouncing click listener. unbind nulls every
 * field, removes those listeners and may run only once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class PhoneRechargeOrderDetailAct_ViewBinding implements Unbinder {
  private PhoneRechargeOrderDetailAct target;

  /**
   * These five fields keep the clickable views, so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View icBackView;

  private View copyBtnView;

  private View cancelOrderBtnView;

  private View payBtnView;

  private View planViewView;

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(PhoneRechargeOrderDetailAct target) {
    // The decor view is searched, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(final PhoneRechargeOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView and castView are split here because the same view is needed for both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // All five listeners call the same onViewClicked. The target must tell the views apart by the
    // one passed in. The debouncing listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn is bound as a field only, so any click handling for it is up to the activity.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.pcContent = Utils.findRequiredViewAsType(source, R.id.pc_content, "field 'pcContent'", TextView.class);
    target.pcPhone = Utils.findRequiredViewAsType(source, R.id.pc_phone, "field 'pcPhone'", TextView.class);
    target.pcCoupon = Utils.findRequiredViewAsType(source, R.id.pc_coupon, "field 'pcCoupon'", TextView.class);
    target.pcPrice = Utils.findRequiredViewAsType(source, R.id.pc_price, "field 'pcPrice'", TextView.class);
    target.pcTotalPrice = Utils.findRequiredViewAsType(source, R.id.pc_total_price, "field 'pcTotalPrice'", TextView.class);
    // planView is a LinearLayout, but like the text buttons its clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'planView' and method 'onViewClicked'");
    target.planView = Utils.castView(view, R.id.plan_view, "field 'planView'", LinearLayout.class);
    planViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    // The field and the id both keep their underscore form, ll_view.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.planIntro = Utils.findRequiredViewAsType(source, R.id.plan_intro, "field 'planIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRechargeOrderDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.title = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.deliveryTime = null;
    target.cancelOrderBtn = null;
    target.finishBtn = null;
    target.payBtn = null;
    target.orderTime = null;
    target.pcContent = null;
    target.pcPhone = null;
    target.pcCoupon = null;
    target.pcPrice = null;
    target.pcTotalPrice = null;
    target.planView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.packageDetailView = null;
    target.packageDetailTxt = null;
    target.shippingAddressTxt = null;
    target.expressNumber = null;
    target.ll_view = null;
    target.planIntro = null;

    // Listeners are detached so the stored views stop referring to the activity, and then the
    // references are dropped.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    planViewView.setOnClickListener(null);
    planViewView = null;
  }
}
