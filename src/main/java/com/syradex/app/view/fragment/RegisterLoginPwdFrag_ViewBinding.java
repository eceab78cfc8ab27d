/*
 * Binds the registration form's views to fields of RegisterLoginPwdFrag and sends taps on four of
 * them to its onViewClicked. The constructor finds each view by id in source, checks its type,
 * stores it on the target and, for clickable views, attaches a listener and keeps the view in a
 * field here. unbind undoes this in reverse: it clears the target's fields, then removes the
 * listeners from the kept views, and it may run only once.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class RegisterLoginPwdFrag_ViewBinding implements Unbinder {
  /**
   * This reference is cleared by unbind, and a null value marks the binding as finished.
   */
  private RegisterLoginPwdFrag target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the target's fields
   * are already null.
   */
  private View includeIvLeftView;

  private View loginCodeView;

  private View sevinceAgreementView;

  private View loginTvLoginView;

  @UiThread
  public RegisterLoginPwdFrag_ViewBinding(final RegisterLoginPwdFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the id is missing from
    // source, and castView does the same if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.include_iv_left, "field 'includeIvLeft' and method 'onViewClicked'");
    target.includeIvLeft = Utils.castView(view, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    includeIvLeftView = view;
    // DebouncingOnClickListener drops taps that arrive right after an earlier tap, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked with the tapped view, so the
        // fragment must tell them apart by view or id.
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and type-checked, with no listener attached.
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.actionbar_tv_right = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_right, "field 'actionbar_tv_right'", TextView.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code, "field 'loginCode' and method 'onViewClicked'");
    target.loginCode = Utils.castView(view, R.id.login_code, "field 'loginCode'", TextView.class);
    loginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sevince_agreement, "field 'sevince_agreement' and method 'onViewClicked'");
    target.sevince_agreement = Utils.castView(view, R.id.sevince_agreement, "field 'sevince_agreement'", LinearLayout.class);
    sevinceAgreementView = view;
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
    target.loginEtPassword2 = Utils.findRequiredViewAsType(source, R.id.login_et_password2, "field 'loginEtPassword2'", EditText.class);
    target.loginEtInvite = Utils.findRequiredViewAsType(source, R.id.login_et_invite, "field 'loginEtInvite'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterLoginPwdFrag target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked finished before any field is cleared.
    this.target = null;

    target.includeIvLeft = null;
    target.actionbarTvTitle = null;
    target.actionbar_tv_right = null;
    target.loginEtPhone = null;
    target.loginEtCode = null;
    target.loginCode = null;
    target.loginEtPassword = null;
    target.sevince_agreement = null;
    target.loginTvLogin = null;
    target.loginEtPassword2 = null;
    target.loginEtInvite = null;

    // Removing the listener means the view no longer holds a listener that calls into the old
    // target.
    includeIvLeftView.setOnClickListener(null);
    includeIvLeftView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    sevinceAgreementView.setOnClickListener(null);
    sevinceAgreementView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
  }
}
