/*
 * Finds LoginVerificationAct's views by id in the given root and stores nine of them in fields.
 * Clicks on six views go to the single onViewClicked(View), which receives the clicked view so it
 * can tell them apart. Two of those six, service_intro and secret_intro, are bound for their
 * clicks only and get no field. Every lookup is required, so Butter Knife's Utils throws if the
 * layout lacks an id or a view has another type. unbind() must run at most once; it nulls the nine
 * fields and removes the six listeners.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginVerificationAct_ViewBinding implements Unbinder {
  private LoginVerificationAct target;

  /**
   * Each of these six holds a clicked view only so that unbind() can take its listener off.
   */
  private View loginTvRegisterView;

  private View loginTvLoginView;

  private View registCodeView;

  private View loginCodeBtnView;

  private View serviceIntroView;

  private View secretIntroView;

  @UiThread
  public LoginVerificationAct_ViewBinding(LoginVerificationAct target) {
    // With only the activity given, lookups search its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginVerificationAct_ViewBinding(final LoginVerificationAct target, View source) {
    this.target = target;

    View view;
    // ic_back is bound as a field only; this class sets no click listener on it.
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'loginTvLogin'", TextView.class);
    loginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields and the agreement text are plain lookups with no click binding.
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_btn, "field 'login_code_btn' and method 'onViewClicked'");
    target.login_code_btn = Utils.castView(view, R.id.login_code_btn, "field 'login_code_btn'", TextView.class);
    loginCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regist_agreement_btn = Utils.findRequiredViewAsType(source, R.id.regist_agreement_btn, "field 'regist_agreement_btn'", TextView.class);
    // Method-only binding: the activity gets no reference to this view, so serviceIntroView is the
    // only one kept.
    view = Utils.findRequiredView(source, R.id.service_intro, "method 'onViewClicked'");
    serviceIntroView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVerificationAct target = this.target;
    // target is nulled first, so a repeated unbind throws here instead of touching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_back = null;
    target.loginTestMain = null;
    target.loginTvRegister = null;
    target.loginTvLogin = null;
    target.loginEtPhone = null;
    target.registCode = null;
    target.loginEtCode = null;
    target.login_code_btn = null;
    target.regist_agreement_btn = null;

    // Listeners are detached because each anonymous listener keeps a reference to target.
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    loginCodeBtnView.setOnClickListener(null);
    loginCodeBtnView = null;
    serviceIntroView.setOnClickListener(null);
    serviceIntroView = null;
    secretIntroView.setOnClickListener(null);
    secretIntroView = null;
  }
}
