/*
 * Looks up the views of an inflated fragment layout and stores them in the fields of a
 * MineFragment, then attaches click listeners to twelve clickable views. Every listener forwards
 * the clicked view to the same target.onViewClicked, so the fragment tells the clicks apart by
 * view id. The constructor has to run before the fragment reads any of those fields. unbind undoes
 * both steps and may run only once per binding. The private Ref fields are shared between the two
 * methods: they keep each clickable view so that unbind can later remove its listener.
 */
package com.syradex.app.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; while it is null, the bindings count as
   * released and a second unbind fails.
   */
  private MineFragment target;

  /**
   * Each Ref field holds one view that got a click listener, so unbind can detach that listener.
   * Six of these views (product manage, jingyingdizhi, invite, pingjia, address and baozhengjin)
   * have no field on the target, so the Ref is the only place that keeps them.
   */
  private View headIconViewRef;
  private View myWalletRef;
  private View myKefuViewRef;
  private View myShopViewRef;
  private View mySettingRef;
  private View myBankRef;
  private View myProductManageRef;
  private View myJingyingdizhiRef;
  private View rlInviteViewRef;
  private View myPingjiaRef;
  private View myAddressRef;
  private View llBaozhengjinRef;

  /**
   * Each required lookup uses the description string in the error that Butter Knife raises when
   * the id is missing or the view has the wrong type. Binding therefore fails at once instead of
   * leaving a null field for the fragment to hit later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable view because that view is needed twice: once cast to its field
    // type on the target, and once untyped in its Ref field for unbinding.
    View view;
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    target.vipFlg = Utils.findRequiredViewAsType(source, R.id.vip_flg, "field 'vipFlg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", ImageView.class);
    // A clickable view that also has a field is found with findRequiredView and then cast
    // separately. This keeps the same instance for the target field, the Ref field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'headIconView' and method 'onViewClicked'");
    target.headIconView = Utils.castView(view, R.id.head_icon_view, "field 'headIconView'", RelativeLayout.class);
    headIconViewRef = view;
    // Butter Knife's debouncing listener drops a rapid repeat tap that arrives before the previous
    // click has been handled, so one tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener captures the final constructor parameter target, which keeps the fragment
        // reachable until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", LinearLayout.class);
    target.integralNum = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'integralNum'", TextView.class);
    target.integralView = Utils.findRequiredViewAsType(source, R.id.integral_view, "field 'integralView'", LinearLayout.class);
    target.banlanceNum = Utils.findRequiredViewAsType(source, R.id.banlance_num, "field 'banlanceNum'", TextView.class);
    target.collectView = Utils.findRequiredViewAsType(source, R.id.collect_view, "field 'collectView'", LinearLayout.class);
    target.llview1 = Utils.findRequiredViewAsType(source, R.id.llview1, "field 'llview1'", LinearLayout.class);
    target.lookOverAllOrder = Utils.findRequiredViewAsType(source, R.id.look_over_all_order, "field 'lookOverAllOrder'", TextView.class);
    target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", TextView.class);
    target.waitPayView = Utils.findRequiredViewAsType(source, R.id.wait_pay_view, "field 'waitPayView'", LinearLayout.class);
    target.waitFahuoCount = Utils.findRequiredViewAsType(source, R.id.wait_fahuo_count, "field 'waitFahuoCount'", TextView.class);
    target.waitFahuo = Utils.findRequiredViewAsType(source, R.id.wait_fahuo, "field 'waitFahuo'", LinearLayout.class);
    target.waitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_count, "field 'waitShouhuoCount'", TextView.class);
    target.waitShouhuoView = Utils.findRequiredViewAsType(source, R.id.wait_shouhuo_view, "field 'waitShouhuoView'", LinearLayout.class);
    target.waitPingjiaCount = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_count, "field 'waitPingjiaCount'", TextView.class);
    target.waitPingjiaView = Utils.findRequiredViewAsType(source, R.id.wait_pingjia_view, "field 'waitPingjiaView'", LinearLayout.class);
    target.tuikuanCount = Utils.findRequiredViewAsType(source, R.id.tuikuan_count, "field 'tuikuanCount'", TextView.class);
    target.tuikuanView = Utils.findRequiredViewAsType(source, R.id.tuikuan_view, "field 'tuikuanView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
    target.myWallet = Utils.castView(view, R.id.my_wallet, "field 'myWallet'", LinearLayout.class);
    myWalletRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefuTime = Utils.findRequiredViewAsType(source, R.id.kefu_time, "field 'kefuTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_kefu_view, "field 'myKefuView' and method 'onViewClicked'");
    target.myKefuView = Utils.castView(view, R.id.my_kefu_view, "field 'myKefuView'", RelativeLayout.class);
    myKefuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_view, "field 'myShopView' and method 'onViewClicked'");
    target.myShopView = Utils.castView(view, R.id.my_shop_view, "field 'myShopView'", RelativeLayout.class);
    myShopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "field 'my_setting' and method 'onViewClicked'");
    target.my_setting = Utils.castView(view, R.id.my_setting, "field 'my_setting'", RelativeLayout.class);
    mySettingRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_baozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tv_baozhengjin'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_bank, "field 'myBank' and method 'onViewClicked'");
    target.myBank = Utils.castView(view, R.id.my_bank, "field 'myBank'", RelativeLayout.class);
    myBankRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click: it is not cast and no target field is set. Its Ref
    // field is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.my_productmanage, "method 'onViewClicked'");
    myProductManageRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jingyingdizhi, "method 'onViewClicked'");
    myJingyingdizhiRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_view, "method 'onViewClicked'");
    rlInviteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pingjia, "method 'onViewClicked'");
    myPingjiaRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address, "method 'onViewClicked'");
    myAddressRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baozhengjin, "method 'onViewClicked'");
    llBaozhengjinRef = view;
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
    // The field is copied to a local and nulled before anything is cleared. A second call then
    // hits the null check and throws, instead of working on a half-cleared binding.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the fragment's references to views of a layout it no
    // longer shows. The fields must be bound again before the fragment uses them.
    target.headIcon = null;
    target.accountUesrName = null;
    target.vipFlg = null;
    target.content = null;
    target.signBtn = null;
    target.headIconView = null;
    target.couponCount = null;
    target.couponView = null;
    target.integralNum = null;
    target.integralView = null;
    target.banlanceNum = null;
    target.collectView = null;
    target.llview1 = null;
    target.lookOverAllOrder = null;
    target.waitPayCount = null;
    target.waitPayView = null;
    target.waitFahuoCount = null;
    target.waitFahuo = null;
    target.waitShouhuoCount = null;
    target.waitShouhuoView = null;
    target.waitPingjiaCount = null;
    target.waitPingjiaView = null;
    target.tuikuanCount = null;
    target.tuikuanView = null;
    target.myWallet = null;
    target.kefuTime = null;
    target.myKefuView = null;
    target.myShopView = null;
    target.my_setting = null;
    target.parentView = null;
    target.tv_yue = null;
    target.tv_baozhengjin = null;
    target.jiantou = null;
    target.myBank = null;

    // All twelve Ref fields were set in the constructor, so none is null here on the first unbind.
    // Removing each listener breaks the link from the view back to the fragment, and nulling the
    // Ref releases the view itself.
    headIconViewRef.setOnClickListener(null);
    headIconViewRef = null;
    myWalletRef.setOnClickListener(null);
    myWalletRef = null;
    myKefuViewRef.setOnClickListener(null);
    myKefuViewRef = null;
    myShopViewRef.setOnClickListener(null);
    myShopViewRef = null;
    mySettingRef.setOnClickListener(null);
    mySettingRef = null;
    myBankRef.setOnClickListener(null);
    myBankRef = null;
    myProductManageRef.setOnClickListener(null);
    myProductManageRef = null;
    myJingyingdizhiRef.setOnClickListener(null);
    myJingyingdizhiRef = null;
    rlInviteViewRef.setOnClickListener(null);
    rlInviteViewRef = null;
    myPingjiaRef.setOnClickListener(null);
    myPingjiaRef = null;
    myAddressRef.setOnClickListener(null);
    myAddressRef = null;
    llBaozhengjinRef.setOnClickListener(null);
    llBaozhengjinRef = null;
  }
}
