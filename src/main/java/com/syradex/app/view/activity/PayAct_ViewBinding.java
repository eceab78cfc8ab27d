/*
 * Looks up PayAct's annotated views by ID and assigns them to its fields. Clicks on the back area
 * and the pay button both go to the one onViewClicked, which tells them apart by view ID. unbind
 * clears the fields and both click listeners, and throws if the bindings were already cleared. The
 * one-argument constructor searches the window's decor view, so it works only once setContentView
 * has run.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class PayAct_ViewBinding implements Unbinder {
  private PayAct target;

  /**
   * Back and pay views are kept so unbind can detach their listeners.
   */
  private View icBackView;

  private View payBtnView;

  @UiThread
  public PayAct_ViewBinding(PayAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAct_ViewBinding(final PayAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks the ID or the
    // view has a different type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Both listeners pass the clicked view itself, which onViewClicked switches on by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    // Debouncing drops a rapid repeat tap, so a quick double tap on pay does not start two pay
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_type_recyclerview, "field 'payTypeRecyclerview'", RecyclerView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAct target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.payMoney = null;
    target.payBtn = null;
    target.payTypeRecyclerview = null;
    target.titleRightBtn2 = null;

    // Removing both listeners drops the views' references back to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
