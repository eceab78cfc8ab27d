/*
 * Binds three TextViews of ZhanghaoSafeActivity (titleName, tv_phone, tv_name). It also registers
 * debounced clicks on ic_back, tv_zhanghao and tv_bing_phone, which all call the activity's single
 * onViewClicked(View), so that method must tell them apart by the view passed in. The three click
 * targets are held only in this class, and unbind relies on them to detach the listeners.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ZhanghaoSafeActivity_ViewBinding implements Unbinder {
  private ZhanghaoSafeActivity target;

  private View icBackView;

  private View tvZhanghaoView;

  private View tvBingPhoneView;

  @UiThread
  public ZhanghaoSafeActivity_ViewBinding(ZhanghaoSafeActivity target) {
    // Searches from the decor view, so the content view must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhanghaoSafeActivity_ViewBinding(final ZhanghaoSafeActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Click-only views: no activity field is written, but a missing id still throws.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhanghao, "method 'onViewClicked'");
    tvZhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bing_phone, "method 'onViewClicked'");
    tvBingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice. Afterwards the three TextView fields are null
   * and no click reaches the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZhanghaoSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tv_phone = null;
    target.tv_name = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    tvZhanghaoView.setOnClickListener(null);
    tvZhanghaoView = null;
    tvBingPhoneView.setOnClickListener(null);
    tvBingPhoneView = null;
  }
}
