/*
 * Fills MyOilCardOrderDetail2Act's view fields by looking each one up by id under a root view, and
 * connects five of those views to the activity's onViewClicked. Each of the five click targets is
 * also kept in a field of its own here. unbind uses those fields to detach the listeners and nulls
 * every field it set in the activity. The constructor must run after the activity's layout is in
 * place, and unbind may run only once.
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

public class MyOilCardOrderDetail2Act_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a second call to unbind finds it null and
   * throws.
   */
  private MyOilCardOrderDetail2Act target;

  /**
   * Holds the ic_back view so unbind can remove its click listener after the activity's own field
   * has been nulled.
   */
  private View view2131297575;

  private View view2131298724;

  private View view2131297089;

  private View view2131296924;

  private View view2131298414;

  @UiThread
  public MyOilCardOrderDetail2Act_ViewBinding(MyOilCardOrderDetail2Act target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilCardOrderDetail2Act_ViewBinding(final MyOilCardOrderDetail2Act target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is absent or the view has a
    // different type. A layout missing any of these ids therefore stops binding.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener collapses rapid repeat taps into one call to onViewClicked, which
    // receives the tapped view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.oilType = Utils.findRequiredViewAsType(source, R.id.oil_type, "field 'oilType'", TextView.class);
    target.oilTitle = Utils.findRequiredViewAsType(source, R.id.oil_title, "field 'oilTitle'", TextView.class);
    target.oilNum = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oilNum'", TextView.class);
    target.monthPrice = Utils.findRequiredViewAsType(source, R.id.month_price, "field 'monthPrice'", TextView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.rechargePlanTxt = Utils.findRequiredViewAsType(source, R.id.recharge_plan_txt, "field 'rechargePlanTxt'", TextView.class);
    // The recharge-plan row is both a field and a click target. That is why it is looked up once
    // and then cast, instead of being found twice.
    view = Utils.findRequiredView(source, R.id.recharge_plan_view, "field 'rechargePlanView' and method 'onViewClicked'");
    target.rechargePlanView = Utils.castView(view, R.id.recharge_plan_view, "field 'rechargePlanView'", LinearLayout.class);
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    // The cancel button is bound for clicks like the others. Which action a tap triggers is
    // decided later from the loaded order status, not here.
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongzhi_price = Utils.findRequiredViewAsType(source, R.id.yuechongzhi_price, "field 'yuechongzhi_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131298414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_detail2_view = Utils.findRequiredViewAsType(source, R.id.order_detail2_view, "field 'order_detail2_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOilCardOrderDetail2Act target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds references to its views after
    // unbinding.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.oilType = null;
    target.oilTitle = null;
    target.oilNum = null;
    target.monthPrice = null;
    target.orderContent = null;
    target.couponCount = null;
    target.payPrice = null;
    target.rechargePlanTxt = null;
    target.rechargePlanView = null;
    target.llview = null;
    target.packageDetailTxt = null;
    target.packageDetailView = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.yuechongzhi_price = null;
    target.payBtn = null;
    target.order_detail2_view = null;

    // Removes each stored listener before dropping the reference, so a later tap cannot call
    // onViewClicked on an unbound activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131298414.setOnClickListener(null);
    view2131298414 = null;
  }
}
