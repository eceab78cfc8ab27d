/*
 * Looks up the views of a WithDrawSuccessAct by id and assigns them to the activity's fields. It
 * routes clicks on the back and finish buttons to onViewClicked(View), which tells them apart by
 * id. unbind reverses all of this, and it can run only once. The one-argument constructor uses the
 * window's decor view as the search root.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class WithDrawSuccessAct_ViewBinding implements Unbinder {
  private WithDrawSuccessAct target;

  /**
   * Back-button view, held so unbind can detach its listener.
   */
  private View view2131297575;

  /**
   * Finish-button view, held for the same reason.
   */
  private View view2131297390;

  @UiThread
  public WithDrawSuccessAct_ViewBinding(WithDrawSuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawSuccessAct_ViewBinding(final WithDrawSuccessAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each required lookup throws if the id is absent from source, so a layout missing any bound
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish button is both a field and a click source, so it is fetched untyped and then
    // cast.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297390 = view;
    // The debouncing listener collapses rapid taps, so a double tap does not open MainActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handlers and only need to be found and typed.
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", TextView.class);
    target.acceptAccountTxt = Utils.findRequiredViewAsType(source, R.id.accept_account_txt, "field 'acceptAccountTxt'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
    target.withdrawTime = Utils.findRequiredViewAsType(source, R.id.withdraw_time, "field 'withdrawTime'", TextView.class);
    target.question_txt = Utils.findRequiredViewAsType(source, R.id.question_txt, "field 'question_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawSuccessAct target = this.target;
    // target is taken and cleared first, so calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.tixianMoney = null;
    target.acceptAccountTxt = null;
    target.withdrawMoney = null;
    target.withdrawTime = null;
    target.question_txt = null;

    // Listeners are removed after the fields are cleared, so the views stop referring to the
    // activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
