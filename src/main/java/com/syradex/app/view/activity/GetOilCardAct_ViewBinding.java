/*
 * Connects GetOilCardAct's annotated fields to the views in its layout and routes clicks on eight
 * of them to the activity's onViewClicked. For each id, the constructor looks the view up under
 * the source view and writes the typed view into the activity field. For clickable views it also
 * keeps the view in a private field and attaches a debouncing listener. unbind undoes both steps
 * and clears target, so it can succeed only once; the activity calls it from onDestroy.
 */
package com.syradex.app.view.activity;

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
import com.zhy.autolayout.AutoLinearLayout;

public class GetOilCardAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private GetOilCardAct target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View icBackView;
  private View haveAddressClickView;
  private View noAddressClickView;
  private View selectPlanView;
  private View kapian1IconView;
  private View kapian2IconView;
  private View getRuleTxtView;
  private View confirmExchangeBtnView;

  /**
   * Binds against the window's decor view, so the content view must already be set; GetOilCardAct
   * binds right after setContentView.
   */
  @UiThread
  public GetOilCardAct_ViewBinding(GetOilCardAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is missing or the view has the wrong class. A layout
   * without one of these ids therefore fails at bind time, not later at first use.
   */
  @UiThread
  public GetOilCardAct_ViewBinding(final GetOilCardAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string names both the field and the method and is used in the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable message has run on
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    // have_Address_view and no_Address_view get separate listeners, but onViewClicked handles both
    // the same way.
    view = Utils.findRequiredView(source, R.id.have_Address_view, "field 'haveAddressView' and method 'onViewClicked'");
    target.haveAddressView = Utils.castView(view, R.id.have_Address_view, "field 'haveAddressView'", RelativeLayout.class);
    haveAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_Address_view, "field 'noAddressView' and method 'onViewClicked'");
    target.noAddressView = Utils.castView(view, R.id.no_Address_view, "field 'noAddressView'", RelativeLayout.class);
    noAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_plan, "field 'selectPlan' and method 'onViewClicked'");
    target.selectPlan = Utils.castView(view, R.id.select_plan, "field 'selectPlan'", RelativeLayout.class);
    selectPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-mark images are bound only as fields; the activity swaps their images, but they
    // take no clicks themselves.
    target.kapian1Select = Utils.findRequiredViewAsType(source, R.id.kapian1_select, "field 'kapian1Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kapian1_icon, "field 'kapian1Icon' and method 'onViewClicked'");
    target.kapian1Icon = Utils.castView(view, R.id.kapian1_icon, "field 'kapian1Icon'", ImageView.class);
    kapian1IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kapian2Select = Utils.findRequiredViewAsType(source, R.id.kapian2_select, "field 'kapian2Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kapian2_icon, "field 'kapian2Icon' and method 'onViewClicked'");
    target.kapian2Icon = Utils.castView(view, R.id.kapian2_icon, "field 'kapian2Icon'", ImageView.class);
    kapian2IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.product_old_price, "field 'productOldPrice'", TextView.class);
    target.kapian1_rest = Utils.findRequiredViewAsType(source, R.id.kapian1_rest, "field 'kapian1_rest'", TextView.class);
    target.kapian2_rest = Utils.findRequiredViewAsType(source, R.id.kapian2_rest, "field 'kapian2_rest'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.ceR2 = Utils.findRequiredViewAsType(source, R.id.ce_r2, "field 'ceR2'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_rule_txt, "field 'getRuleTxt' and method 'onViewClicked'");
    target.getRuleTxt = Utils.castView(view, R.id.get_rule_txt, "field 'getRuleTxt'", TextView.class);
    getRuleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    target.postfee_txt = Utils.findRequiredViewAsType(source, R.id.postfee_txt, "field 'postfee_txt'", TextView.class);
    target.select_oidpac = Utils.findRequiredViewAsType(source, R.id.select_oidpac, "field 'select_oidpac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn' and method 'onViewClicked'");
    target.confirmExchangeBtn = Utils.castView(view, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn'", TextView.class);
    confirmExchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_view is the anchor the activity's popup is centred on.
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    GetOilCardAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any activity code that runs after unbind sees null views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.haveAddressView = null;
    target.noAddressView = null;
    target.selectPlan = null;
    target.kapian1Select = null;
    target.kapian1Icon = null;
    target.kapian2Select = null;
    target.kapian2Icon = null;
    target.productOldPrice = null;
    target.kapian1_rest = null;
    target.kapian2_rest = null;
    target.cardNum = null;
    target.ceR2 = null;
    target.getRuleTxt = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.postfee_txt = null;
    target.select_oidpac = null;
    target.confirmExchangeBtn = null;
    target.rl_view = null;

    // Removing each listener drops its captured reference to the activity, and clearing the field
    // drops the view.
    icBackView.setOnClickListener(null);
    icBackView = null;
    haveAddressClickView.setOnClickListener(null);
    haveAddressClickView = null;
    noAddressClickView.setOnClickListener(null);
    noAddressClickView = null;
    selectPlanView.setOnClickListener(null);
    selectPlanView = null;
    kapian1IconView.setOnClickListener(null);
    kapian1IconView = null;
    kapian2IconView.setOnClickListener(null);
    kapian2IconView = null;
    getRuleTxtView.setOnClickListener(null);
    getRuleTxtView = null;
    confirmExchangeBtnView.setOnClickListener(null);
    confirmExchangeBtnView = null;
  }
}
