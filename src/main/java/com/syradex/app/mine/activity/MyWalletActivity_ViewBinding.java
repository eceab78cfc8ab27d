/*
 * Connects MyWalletActivity's annotated fields and click handler to its layout, and later undoes
 * that connection. The constructor finds each id under a root view, checks its type and stores it
 * in the target's field. For each of the five clickable ids it also keeps the view in a private
 * field and sets a debouncing listener that forwards to onViewClicked. unbind may run only once:
 * it clears the target's fields, then detaches and drops every stored listener view.
 */
package com.syradex.app.mine.activity;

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

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private MyWalletActivity target;

  /**
   * These five fields each hold one view that was given a click listener, so unbind can remove the
   * listeners again.
   */
  private View view2131297575;

  private View view2131298732;

  private View view2131299731;

  private View view2131297804;

  private View view2131296670;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, which covers the whole layout set by setContentView.
    // The activity must already have its content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A view that is both a field and a click target is fetched once without a type and then cast,
    // so the field and the listener share the same instance. The description string is what a
    // failed lookup or cast reports.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_view, "field 'rechargeView' and method 'onViewClicked'");
    target.rechargeView = Utils.castView(view, R.id.recharge_view, "field 'rechargeView'", RelativeLayout.class);
    view2131298732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_view, "field 'withdrawView' and method 'onViewClicked'");
    target.withdrawView = Utils.castView(view, R.id.withdraw_view, "field 'withdrawView'", RelativeLayout.class);
    view2131299731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyimx_view, "field 'jiaoyimxView' and method 'onViewClicked'");
    target.jiaoyimxView = Utils.castView(view, R.id.jiaoyimx_view, "field 'jiaoyimxView'", RelativeLayout.class);
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_view, "field 'bankView' and method 'onViewClicked'");
    target.bankView = Utils.castView(view, R.id.bank_view, "field 'bankView'", RelativeLayout.class);
    view2131296670 = view;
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
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws. target is cleared before the fields so
    // that state holds even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.balanceTxt = null;
    target.rechargeView = null;
    target.withdrawView = null;
    target.jiaoyimxView = null;
    target.bankView = null;

    // Each anonymous listener refers to the activity, so removing them stops a view that is still
    // referenced from keeping the activity alive.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298732.setOnClickListener(null);
    view2131298732 = null;
    view2131299731.setOnClickListener(null);
    view2131299731 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
