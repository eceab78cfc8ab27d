/*
 * Connects MyOilOrderDetailAct's annotated fields to views found under a source view, and routes
 * clicks on five of them to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the source. Each required lookup throws, naming the field, if the id is absent or
 * the view has the wrong type. unbind clears every field and click listener and may be called only
 * once.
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

public class MyOilOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private MyOilOrderDetailAct target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners.
   */
  private View viewIcBack;

  private View viewCopyBtn;

  private View viewCancelOrderBtn;

  private View viewPayBtn;

  private View viewPackageDetailView;

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(MyOilOrderDetailAct target) {
    // The decor view contains the whole window, so the activity's content views can be found there
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(final MyOilOrderDetailAct target, View source) {
    // Stored first so unbind can later reach every field set below.
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched with findRequiredView, then cast, so the untyped View can also
    // be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    viewIcBack = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step, and no listener is
    // attached.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidName = Utils.findRequiredViewAsType(source, R.id.oid_name, "field 'oidName'", TextView.class);
    target.oilNum = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oilNum'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.productJifenCount = Utils.findRequiredViewAsType(source, R.id.product_jifen_count, "field 'productJifenCount'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.packagePrice = Utils.findRequiredViewAsType(source, R.id.package_price, "field 'packagePrice'", TextView.class);
    target.cardPostagePrice = Utils.findRequiredViewAsType(source, R.id.card_postage_price, "field 'cardPostagePrice'", TextView.class);
    target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // The copy button gets the same lookup, cast, store and listener steps as the back button.
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    viewCopyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    // The cancel button gets the same wiring; its clicks lead to the status dialog.
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    viewCancelOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button gets the same wiring.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    viewPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.yunfei_view = Utils.findRequiredViewAsType(source, R.id.yunfei_view, "field 'yunfei_view'", LinearLayout.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.title_intro = Utils.findRequiredViewAsType(source, R.id.title_intro, "field 'title_intro'", TextView.class);
    // The package detail row is the last view wired, again with a debounced listener.
    view = Utils.findRequiredView(source, R.id.package_detail_view, "field 'packageDetailView' and method 'onViewClicked'");
    target.packageDetailView = Utils.castView(view, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    viewPackageDetailView = view;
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
    MyOilOrderDetailAct target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above trips on any later call.
    this.target = null;

    // Nulling the fields leaves the activity holding no views, including if its handlers run
    // afterwards.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.shippingContractName = null;
    target.shippingAddressTxt = null;
    target.oidIcon = null;
    target.oidName = null;
    target.oilNum = null;
    target.productIcon = null;
    target.productName = null;
    target.oilPrice = null;
    target.productJifenCount = null;
    target.productSpec = null;
    target.packagePrice = null;
    target.cardPostagePrice = null;
    target.waitPayMoney = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.pay_btn = null;
    target.coupon_price = null;
    target.yunfei_view = null;
    target.packageDetailTxt = null;
    target.title_intro = null;
    target.packageDetailView = null;

    // Removing each listener drops the views' references back to the activity, then the stored
    // views are released.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewCopyBtn.setOnClickListener(null);
    viewCopyBtn = null;
    viewCancelOrderBtn.setOnClickListener(null);
    viewCancelOrderBtn = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
    viewPackageDetailView.setOnClickListener(null);
    viewPackageDetailView = null;
  }
}
