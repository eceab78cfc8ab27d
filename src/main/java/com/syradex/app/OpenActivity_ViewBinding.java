/*
 * Binds OpenActivity's layout. Eleven views are stored in the activity's fields, and six views
 * (rl1, rl2, rl3, open_btn, finish_btn, ic_back) get a debounced click listener that passes the
 * clicked view to onViewClicked. unbind() reverses both steps in the same grouping and throws if
 * the bindings were already cleared.
 */
package com.syradex.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenActivity_ViewBinding implements Unbinder {
  private OpenActivity target;

  /**
   * Each ...View field is a view that received a listener, held so unbind() can remove it. rl1,
   * rl2, finish_btn and ic_back have no activity field, so these are their only references.
   */
  private View rl3View;

  private View openBtnView;

  private View finishBtnView;

  private View icBackView;

  private View rl1View;

  private View rl2View;

  @UiThread
  public OpenActivity_ViewBinding(OpenActivity target) {
    // Uses the decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenActivity_ViewBinding(final OpenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.ll_yichang = Utils.findRequiredViewAsType(source, R.id.ll_yichang, "field 'll_yichang'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // rl3 is both a field and a click target, so the found view is kept in the local variable to
    // attach the listener after the cast.
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tv_sign_step is filled from the id tv3, so searching the layout for a tv_sign_step
    // id finds nothing.
    target.tv_sign_step = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv_sign_step'", TextView.class);
    target.tv_sign_hint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tv_sign_hint'", TextView.class);
    target.tv_auth_hint = Utils.findRequiredViewAsType(source, R.id.tv_auth_hint, "field 'tv_auth_hint'", TextView.class);
    target.tv_shopinfo_hint = Utils.findRequiredViewAsType(source, R.id.tv_shopinfo_hint, "field 'tv_shopinfo_hint'", TextView.class);
    target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // loginBtn is bound as a field only; no click listener is attached to it here.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", Button.class);
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click alone; OpenActivity has no field for this view.
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'onViewClicked'");
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onViewClicked'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onViewClicked'");
    rl2View = view;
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
    OpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the check above.
    this.target = null;

    target.ll_yichang = null;
    target.tv_reason = null;
    target.rl3 = null;
    target.tv_sign_step = null;
    target.tv_sign_hint = null;
    target.tv_auth_hint = null;
    target.tv_shopinfo_hint = null;
    target.tv_wancheng = null;
    target.tv_hint = null;
    target.loginBtn = null;
    target.openBtn = null;

    // The listeners capture target, so removing them drops each view's reference to the activity.
    rl3View.setOnClickListener(null);
    rl3View = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
  }
}
