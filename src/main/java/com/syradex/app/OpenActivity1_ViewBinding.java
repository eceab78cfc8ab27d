/*
 * Binds OpenActivity1's two buttons, login_btn and open_btn. Each is stored in its field, and both
 * clicks go through a debounced listener to onViewClicked. unbind() nulls the fields, removes the
 * listeners, and throws if called twice.
 */
package com.syradex.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenActivity1_ViewBinding implements Unbinder {
  private OpenActivity1 target;

  /**
   * Kept only so unbind() can detach the listeners after the activity fields are cleared.
   */
  private View loginBtnView;

  private View openBtnView;

  @UiThread
  public OpenActivity1_ViewBinding(OpenActivity1 target) {
    // Searches the whole window's view tree, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenActivity1_ViewBinding(final OpenActivity1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", Button.class);
    openBtnView = view;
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
    OpenActivity1 target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.openBtn = null;

    // Removing the listeners drops the activity reference they captured.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
