/*
 * Wires SettingActivity's layout to its fields and click handling through ButterKnife's Unbinder
 * contract. The constructor looks up each required view under a root view and stores typed
 * references in the activity's fields. For clickable views it attaches a DebouncingOnClickListener
 * that forwards to the activity's single onViewClicked(View), so that method must tell the views
 * apart by the View passed in. Each clickable View is also kept in a private field here so unbind
 * can detach its listener later. unbind may run once; after it, every bound field in the activity
 * is null.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can clear their
   * listeners after it has nulled the activity's references. fankuiView, zhanghaoSafeView and
   * yonghuxieyiView have no activity field at all.
   */
  private View icBackView;

  private View currentCacheViewView;

  private View feedbackViewView;

  private View bindWeixinViewView;

  private View aountUsViewView;

  private View privacyAgreementView;

  private View accountSafeOutView;

  private View myIdentiViewView;

  private View accountSafeSwitchView;

  private View myPersonalViewView;

  private View pinfenViewView;

  private View fankuiView;

  private View zhanghaoSafeView;

  private View yonghuxieyiView;

  /**
   * Binds against the activity's window decor view, so every id looked up must already be in the
   * window's view tree, which means the content view has to be set first.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // For a view that has both a field and a click handler, the view is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // across all such listeners, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are bound by type alone, with no listener and no kept reference here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.currentCache = Utils.findRequiredViewAsType(source, R.id.current_cache, "field 'currentCache'", TextView.class);
    target.cacheTxt = Utils.findRequiredViewAsType(source, R.id.cache_txt, "field 'cacheTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_cache_view, "field 'currentCacheView' and method 'onViewClicked'");
    target.currentCacheView = Utils.castView(view, R.id.current_cache_view, "field 'currentCacheView'", AutoLinearLayout.class);
    currentCacheViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback_view, "field 'feedbackView' and method 'onViewClicked'");
    target.feedbackView = Utils.castView(view, R.id.feedback_view, "field 'feedbackView'", AutoLinearLayout.class);
    feedbackViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_weixin_view, "field 'bindWeixinView' and method 'onViewClicked'");
    target.bindWeixinView = Utils.castView(view, R.id.bind_weixin_view, "field 'bindWeixinView'", AutoLinearLayout.class);
    bindWeixinViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixTxt = Utils.findRequiredViewAsType(source, R.id.weix_txt, "field 'weixTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aount_us_view, "field 'aountUsView' and method 'onViewClicked'");
    target.aountUsView = Utils.castView(view, R.id.aount_us_view, "field 'aountUsView'", AutoLinearLayout.class);
    aountUsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "field 'privacyAgreement' and method 'onViewClicked'");
    target.privacyAgreement = Utils.castView(view, R.id.privacy_agreement, "field 'privacyAgreement'", AutoLinearLayout.class);
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_out, "field 'accountSafeOut' and method 'onViewClicked'");
    target.accountSafeOut = Utils.castView(view, R.id.account_safe_out, "field 'accountSafeOut'", TextView.class);
    accountSafeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identi_txt = Utils.findRequiredViewAsType(source, R.id.identi_txt, "field 'identi_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_identi_view, "field 'myIdentiView' and method 'onViewClicked'");
    target.myIdentiView = Utils.castView(view, R.id.my_identi_view, "field 'myIdentiView'", AutoLinearLayout.class);
    myIdentiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_switch, "field 'accountSafeSwitch' and method 'onViewClicked'");
    target.accountSafeSwitch = Utils.castView(view, R.id.account_safe_switch, "field 'accountSafeSwitch'", AutoLinearLayout.class);
    accountSafeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_personal_view, "field 'myPersonalView' and method 'onViewClicked'");
    target.myPersonalView = Utils.castView(view, R.id.my_personal_view, "field 'myPersonalView'", AutoLinearLayout.class);
    myPersonalViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinfen_view, "field 'pinfenView' and method 'onViewClicked'");
    target.pinfenView = Utils.castView(view, R.id.pinfen_view, "field 'pinfenView'", AutoLinearLayout.class);
    pinfenViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fankui, zhanghao_safe and yonghuxieyi exist only as click targets. No activity field is set,
    // but the view is still kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.fankui, "method 'onViewClicked'");
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanghao_safe, "method 'onViewClicked'");
    zhanghaoSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "method 'onViewClicked'");
    yonghuxieyiView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.currentCache = null;
    target.cacheTxt = null;
    target.currentCacheView = null;
    target.currentVersion = null;
    target.feedbackView = null;
    target.bindWeixinView = null;
    target.weixTxt = null;
    target.aountUsView = null;
    target.privacyAgreement = null;
    target.accountSafeOut = null;
    target.identi_txt = null;
    target.myIdentiView = null;
    target.accountSafeSwitch = null;
    target.myPersonalView = null;
    target.pinfenView = null;

    // Listeners are removed because each one captures the activity. Left in place, they would keep
    // the activity reachable for as long as the views live.
    icBackView.setOnClickListener(null);
    icBackView = null;
    currentCacheViewView.setOnClickListener(null);
    currentCacheViewView = null;
    feedbackViewView.setOnClickListener(null);
    feedbackViewView = null;
    bindWeixinViewView.setOnClickListener(null);
    bindWeixinViewView = null;
    aountUsViewView.setOnClickListener(null);
    aountUsViewView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    accountSafeOutView.setOnClickListener(null);
    accountSafeOutView = null;
    myIdentiViewView.setOnClickListener(null);
    myIdentiViewView = null;
    accountSafeSwitchView.setOnClickListener(null);
    accountSafeSwitchView = null;
    myPersonalViewView.setOnClickListener(null);
    myPersonalViewView = null;
    pinfenViewView.setOnClickListener(null);
    pinfenViewView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    zhanghaoSafeView.setOnClickListener(null);
    zhanghaoSafeView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
  }
}
