/*
 * Connects Login2Act to its layout. The constructor looks up each view by id under a root view,
 * checks its type and stores it in the activity's matching field. Clickable views get a debounced
 * listener that hands the clicked view to target.onViewClicked. Every view given a listener is
 * also kept here, so unbind() can detach those listeners and clear the activity's fields. Create
 * it once the layout is set, and call unbind() at most once.
 */
package com.syradex.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;

public class Login2Act_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null value means the bindings are
   * already gone.
   */
  private Login2Act target;

  /**
   * Each ...View field holds a view that received a click listener, kept only so unbind() can
   * detach it.
   */
  private View loginTvLoginView;

  private View loginTvRegisterView;

  private View loginForgetPasswordView;

  private View weixinLoginView;

  private View loginCodeBtnView;

  private View icBackView;

  private View loginAutoView;

  /**
   * These four views have a listener but no field in Login2Act, so these references are the only
   * handle unbind() has on them.
   */
  private View ivXialaView;

  private View secretIntroView;

  private View serviceIntroView;

  private View tvCodeLoginView;

  @UiThread
  public Login2Act_ViewBinding(Login2Act target) {
    // Uses the window's decor view as root, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login2Act_ViewBinding(final Login2Act target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException whose message includes
    // the quoted description.
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    // Lookup and cast are split because this view also needs a listener, so the plain View stays
    // in the local variable after the cast.
    view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'loginTvLogin'", TextView.class);
    loginTvLoginView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on login calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
    target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
    loginTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onViewClicked'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    loginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers and the checkbox are looked up for their fields only; no listener is
    // attached to them.
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", AutoLinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixin_login' and method 'onViewClicked'");
    target.weixin_login = Utils.castView(view, R.id.weixin_login, "field 'weixin_login'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_btn, "field 'login_code_btn' and method 'onViewClicked'");
    target.login_code_btn = Utils.castView(view, R.id.login_code_btn, "field 'login_code_btn'", TextView.class);
    loginCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'ic_back' and method 'onViewClicked'");
    target.ic_back = Utils.castView(view, R.id.ic_back, "field 'ic_back'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_auto, "field 'login_auto' and method 'onViewClicked'");
    target.login_auto = Utils.castView(view, R.id.login_auto, "field 'login_auto'", TextView.class);
    loginAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; no Login2Act field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_xiala, "method 'onViewClicked'");
    ivXialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_intro, "method 'onViewClicked'");
    secretIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_intro, "method 'onViewClicked'");
    serviceIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onViewClicked'");
    tvCodeLoginView = view;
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
    Login2Act target = this.target;
    // A second unbind() fails here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout even while the activity object
    // lives on.
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginTvLogin = null;
    target.loginTvRegister = null;
    target.loginForgetPassword = null;
    target.loginTestMain = null;
    target.ll1 = null;
    target.cb = null;
    target.weixin_login = null;
    target.login_code_btn = null;
    target.ic_back = null;
    target.login_auto = null;

    // The anonymous listeners capture target, so clearing them drops each view's reference back to
    // the activity.
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    loginCodeBtnView.setOnClickListener(null);
    loginCodeBtnView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    loginAutoView.setOnClickListener(null);
    loginAutoView = null;
    ivXialaView.setOnClickListener(null);
    ivXialaView = null;
    secretIntroView.setOnClickListener(null);
    secretIntroView = null;
    serviceIntroView.setOnClickListener(null);
    serviceIntroView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
  }
}
