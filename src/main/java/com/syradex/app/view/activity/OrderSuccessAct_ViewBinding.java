/*
 * Binds OrderSuccessAct's annotated fields to views found under a root view. Clicks on the back
 * control, the finish button and the intro text are routed to the activity's onViewClicked through
 * debouncing listeners. Both constructors must run on the UI thread. unbind reverses the work, and
 * a second call throws.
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

/**
 * The three clickable views are also kept in this class's own fields, so unbind can detach their
 * listeners after the activity's fields are nulled.
 */
public class OrderSuccessAct_ViewBinding implements Unbinder {
  private OrderSuccessAct target;

  private View icBackView;

  private View finishBtnView;

  private View rechargeIntroView;

  @UiThread
  public OrderSuccessAct_ViewBinding(OrderSuccessAct target) {
    // With only an activity, the window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessAct_ViewBinding(final OrderSuccessAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. A layout
    // without title_name therefore fails here instead of leaving a null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its pending reset runs,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_btn2, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn2, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderResultTxt = Utils.findRequiredViewAsType(source, R.id.order_result_txt, "field 'orderResultTxt'", TextView.class);
    // The same view serves as the rechargeIntro field and as a click target that opens the call
    // dialog.
    view = Utils.findRequiredView(source, R.id.recharge_intro, "field 'rechargeIntro' and method 'onViewClicked'");
    target.rechargeIntro = Utils.castView(view, R.id.recharge_intro, "field 'rechargeIntro'", TextView.class);
    rechargeIntroView = view;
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
    OrderSuccessAct target = this.target;
    // A second unbind finds target already null and throws, instead of silently detaching nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.titleView = null;
    target.finishBtn = null;
    target.orderResultTxt = null;
    target.rechargeIntro = null;

    // Detaching each listener drops its reference to the activity, so the views no longer keep it
    // reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    rechargeIntroView.setOnClickListener(null);
    rechargeIntroView = null;
  }
}
