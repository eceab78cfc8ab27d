/*
 * Wires an ActivityFengXiaoSetting to its layout. It finds three text views, three edit texts and
 * an image view under a root view and stores them in the activity's fields. Clicks on the back and
 * bottom buttons go to the same onViewClicked, which must tell them apart by view id. unbind
 * clears the fields, detaches both listeners, and may run only once per binding.
 */
package com.syradex.app.view.activity.fengxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ActivityFengXiaoSetting_ViewBinding implements Unbinder {
  private ActivityFengXiaoSetting target;

  private View icBackView;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View butomView;

  @UiThread
  public ActivityFengXiaoSetting_ViewBinding(ActivityFengXiaoSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFengXiaoSetting_ViewBinding(final ActivityFengXiaoSetting target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch surfaces at bind time rather than as a later null.
    target.tv_kucun = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_kucun'", TextView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'nick_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'name'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butom, "method 'onViewClicked'");
    butomView = view;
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
    ActivityFengXiaoSetting target = this.target;
    // target is nulled before the views, so a repeated unbind throws here instead of clearing
    // fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kucun = null;
    target.nick_name = null;
    target.name = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.iv_head = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    butomView.setOnClickListener(null);
    butomView = null;
  }
}
