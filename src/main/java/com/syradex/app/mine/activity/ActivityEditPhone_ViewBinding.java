/*
 * Binds views of ActivityEditPhone by id into its fields and sends clicks from three views to the
 * target's single onViewClicked handler. Unbinding clears those fields and listeners again.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ActivityEditPhone_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ActivityEditPhone target;

  private View messageCodeView;
  private View loginTvLoginView;
  private View icBackView;

  @UiThread
  public ActivityEditPhone_ViewBinding(ActivityEditPhone target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEditPhone_ViewBinding(final ActivityEditPhone target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // message_code is both stored in a field and made clickable, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.message_code, "field 'messageCode' and method 'onViewClicked'");
    target.messageCode = Utils.castView(view, R.id.message_code, "field 'messageCode'", TextView.class);
    messageCodeView = view;
    // Each listener forwards the clicked view, so onViewClicked has to tell the three sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.login_et_code = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'login_et_code'", EditText.class);
    // login_tv_login is kept only in this binding for listener cleanup and is never assigned to a
    // target field.
    view = Utils.findRequiredView(source, R.id.login_tv_login, "method 'onViewClicked'");
    loginTvLoginView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEditPhone target = this.target;
    // Calling unbind twice fails here rather than clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.messageCode = null;
    target.loginEtPhone = null;
    target.login_et_code = null;

    // Clearing the listeners drops the anonymous objects that hold a reference to the activity.
    messageCodeView.setOnClickListener(null);
    messageCodeView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
