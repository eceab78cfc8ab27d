/*
 * Fills BindMobileAct's view fields from a root view and sends clicks on four of those views to
 * target.onViewClicked. The activity tells them apart by view id. The one-argument constructor
 * uses the activity's window decor view as the root. unbind clears every field and click listener.
 * It works once; a second call throws IllegalStateException.
 */
package com.syradex.app.view.activity;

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
import com.zhy.autolayout.AutoLinearLayout;

public class BindMobileAct_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null means the bindings were already cleared, which unbind checks first.
   */
  private BindMobileAct target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View registCodeView;
  private View loginTvRegisterView;
  private View selectIconView;
  private View serviceIntroView;

  @UiThread
  public BindMobileAct_ViewBinding(BindMobileAct target) {
    // The decor view is the top of the activity's window, so every view id in the content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileAct_ViewBinding(final BindMobileAct target, View source) {
    this.target = target;

    // The required-view lookups throw when the id is absent or has the wrong type. The quoted
    // description names the field in that error.
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", LinearLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.ivPhone2 = Utils.findRequiredViewAsType(source, R.id.iv_phone2, "field 'ivPhone2'", ImageView.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    target.ivPhone3 = Utils.findRequiredViewAsType(source, R.id.iv_phone3, "field 'ivPhone3'", ImageView.class);
    target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
    // One lookup serves both the field and the click handler, so its description names both.
    View view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not send a second code
    // request or submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method. BindMobileAct switches on the view id to choose
        // the action.
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
    target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    selectIconView = view;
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
    target.xieyiView = Utils.findRequiredViewAsType(source, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, then the field is nulled, so a second unbind reaches the null check
    // and throws.
    BindMobileAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhone = null;
    target.ivPhone = null;
    target.ic_back = null;
    target.title_name = null;
    target.loginEtPassword = null;
    target.ivPhone2 = null;
    target.loginEtPasswordAgain = null;
    target.ivPhone3 = null;
    target.registEtCode = null;
    target.registCode = null;
    target.loginTestMain = null;
    target.loginTvRegister = null;
    target.selectIcon = null;
    target.serviceIntro = null;
    target.xieyiView = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through the
    // captured target.
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    selectIconView.setOnClickListener(null);
    selectIconView = null;
    serviceIntroView.setOnClickListener(null);
    serviceIntroView = null;
  }
}
