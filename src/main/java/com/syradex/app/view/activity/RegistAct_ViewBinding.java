/*
 * Connects RegistAct's layout to its fields and routes five clickable views to its onViewClicked
 * method. Each click view is looked up and, where the activity keeps a field, cast to that field's
 * type. It is then remembered in a private field of this binding and given a debouncing listener
 * that drops rapid repeat clicks. The secret_intro view gets only a listener, since RegistAct has
 * no field for it. unbind() reverses all of this: it nulls the activity's fields, detaches each
 * listener and forgets the stored views, and it may run only once.
 */
package com.syradex.app.view.activity;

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

import com.syradex.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegistAct_ViewBinding implements Unbinder {
  private RegistAct target;

  /**
   * The five click views are kept here so unbind() can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View loginBtnView;

  private View registCodeView;

  private View loginTvRegisterView;

  private View serviceIntroView;

  private View secretIntroView;

  @UiThread
  public RegistAct_ViewBinding(RegistAct target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistAct_ViewBinding(final RegistAct target, View source) {
    this.target = target;

    View view;
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    // The message names both the field and the method, so a missing id reports both of its uses.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    // Forwards the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.referrerPhone = Utils.findRequiredViewAsType(source, R.id.referrer_phone, "field 'referrerPhone'", EditText.class);
    target.referrerVeiw = Utils.findRequiredViewAsType(source, R.id.referrer_veiw, "field 'referrerVeiw'", AutoLinearLayout.class);
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
    target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
    loginTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_intro, "field 'serviceIntro' and method 'onViewClicked'");
    target.serviceIntro = Utils.castView(view, R.id.service_intro, "field 'serviceIntro'", TextView.class);
    serviceIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // No cast and no field: this view serves only as a click source.
    view = Utils.findRequiredView(source, R.id.secret_intro, "method 'onViewClicked'");
    secretIntroView = view;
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
    RegistAct target = this.target;
    // target doubles as the bound flag, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.loginBtn = null;
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginEtPasswordAgain = null;
    target.registEtCode = null;
    target.registCode = null;
    target.referrerPhone = null;
    target.referrerVeiw = null;
    target.loginTestMain = null;
    target.loginTvRegister = null;
    target.serviceIntro = null;
    target.cb = null;

    // Clearing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    serviceIntroView.setOnClickListener(null);
    serviceIntroView = null;
    secretIntroView.setOnClickListener(null);
    secretIntroView = null;
  }
}
