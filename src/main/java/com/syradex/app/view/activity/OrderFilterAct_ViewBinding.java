/*
 * Connects OrderFilterAct's views to its fields and routes its two clickable views to
 * onViewClicked. unbind later reverses this. The constructor looks up each required view in
 * source, casts it to the field's type and assigns it to target. It keeps the clickable views so
 * unbind can remove their listeners. unbind may run only once per binding.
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

public class OrderFilterAct_ViewBinding implements Unbinder {
  private OrderFilterAct target;

  private View actionbarLlLeftView;

  private View confirmBtnView;

  @UiThread
  public OrderFilterAct_ViewBinding(OrderFilterAct target) {
    // The decor view is searched, so this needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFilterAct_ViewBinding(final OrderFilterAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    actionbarLlLeftView = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by the view
    // passed in. The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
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
    OrderFilterAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.confirmBtn = null;

    // Listeners are removed so the views no longer point back at the activity.
    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
