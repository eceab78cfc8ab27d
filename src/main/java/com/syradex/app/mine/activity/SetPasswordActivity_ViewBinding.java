/*
 * Binds SetPasswordActivity's password form. It stores fourteen views on the activity: the
 * EditTexts loginEtPhone, loginEtCode, et_or_password, loginEtPassword and loginEtPasswordagain;
 * the CheckBoxes cb_oldpwd, cb_pwd and cb_pwdagain; tv_hint_oldpwd; ll_old_pwd; and the title
 * views. Three of those views, ic_back, message_code and login_tv_login, also get a debouncing
 * listener that calls onViewClicked(View), so one handler serves all three and receives the tapped
 * view to tell them apart. The three raw views are also kept here so unbind can remove their
 * listeners.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View icBackView;

  private View messageCodeView;

  private View loginTvLoginView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Defaults the search root to the window decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // message_code is looked up once and used twice: stored as the TextView messageCode and made a
    // click target.
    view = Utils.findRequiredView(source, R.id.message_code, "field 'messageCode' and method 'onViewClicked'");
    target.messageCode = Utils.castView(view, R.id.message_code, "field 'messageCode'", TextView.class);
    messageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordagain = Utils.findRequiredViewAsType(source, R.id.login_et_passwordagain, "field 'loginEtPasswordagain'", EditText.class);
    // The CheckBoxes are only stored; no checked-change listener is attached here.
    target.cb_pwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cb_pwd'", CheckBox.class);
    target.cb_pwdagain = Utils.findRequiredViewAsType(source, R.id.cb_pwdagain, "field 'cb_pwdagain'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'loginTvLogin'", TextView.class);
    loginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.cb_oldpwd = Utils.findRequiredViewAsType(source, R.id.cb_oldpwd, "field 'cb_oldpwd'", CheckBox.class);
    target.et_or_password = Utils.findRequiredViewAsType(source, R.id.et_or_password, "field 'et_or_password'", EditText.class);
    target.tv_hint_oldpwd = Utils.findRequiredViewAsType(source, R.id.tv_hint_oldpwd, "field 'tv_hint_oldpwd'", TextView.class);
    // ll_old_pwd and tv_hint_oldpwd are stored as plain fields with no listener.
    target.ll_old_pwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'll_old_pwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.messageCode = null;
    target.loginEtPassword = null;
    target.loginEtPasswordagain = null;
    target.cb_pwd = null;
    target.cb_pwdagain = null;
    target.loginTvLogin = null;
    target.loginEtCode = null;
    target.loginEtPhone = null;
    target.cb_oldpwd = null;
    target.et_or_password = null;
    target.tv_hint_oldpwd = null;
    target.ll_old_pwd = null;

    // Listener removal comes after the fields are cleared. The three views are the same objects
    // that were assigned to icBack, messageCode and loginTvLogin, so this binding's private fields
    // are the only way left to reach them.
    icBackView.setOnClickListener(null);
    icBackView = null;
    messageCodeView.setOnClickListener(null);
    messageCodeView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
  }
}
