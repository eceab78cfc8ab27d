/*
 * Looks up each view of the CalculateEarningsAct layout by resource id and assigns it to the
 * activity field of the same name, then sets those fields to null in unbind. Each lookup is
 * required: when an id is missing or the view has another type, ButterKnife throws with the quoted
 * field description. The one-argument constructor searches the whole window through its decor
 * view, so it works only after the content view is set. No listeners are attached here; the
 * activity adds its own in initEvent.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CalculateEarningsAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private CalculateEarningsAct target;

  @UiThread
  public CalculateEarningsAct_ViewBinding(CalculateEarningsAct target) {
    // Uses the decor view as the root so that views anywhere in the window, title bar included,
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateEarningsAct_ViewBinding(CalculateEarningsAct target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.backBtnView = Utils.findRequiredViewAsType(source, R.id.back_btn_view, "field 'backBtnView'", LinearLayout.class);
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.includeTitle2 = Utils.findRequiredViewAsType(source, R.id.include_title2, "field 'includeTitle2'", RelativeLayout.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.licaiView = Utils.findRequiredViewAsType(source, R.id.licai_view, "field 'licaiView'", AutoLinearLayout.class);
    target.productEaringTxt = Utils.findRequiredViewAsType(source, R.id.product_earing_txt, "field 'productEaringTxt'", TextView.class);
    target.productEaringView = Utils.findRequiredViewAsType(source, R.id.product_earing_view, "field 'productEaringView'", AutoLinearLayout.class);
    target.calculateBtn = Utils.findRequiredViewAsType(source, R.id.calculate_btn, "field 'calculateBtn'", TextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productSort = Utils.findRequiredViewAsType(source, R.id.product_sort, "field 'productSort'", TextView.class);
    target.productYearYield = Utils.findRequiredViewAsType(source, R.id.product_year_yield, "field 'productYearYield'", TextView.class);
    target.productDuration = Utils.findRequiredViewAsType(source, R.id.product_duration, "field 'productDuration'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.purchase_realname_youhui = Utils.findRequiredViewAsType(source, R.id.purchase_realname_youhui, "field 'purchase_realname_youhui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateEarningsAct target = this.target;
    // A second unbind throws rather than nulling fields on an activity that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there must also be
    // nulled here.
    target.backBtn = null;
    target.backBtnView = null;
    target.actionbarTvTitle = null;
    target.includeTitle2 = null;
    target.moneyEdit = null;
    target.licaiView = null;
    target.productEaringTxt = null;
    target.productEaringView = null;
    target.calculateBtn = null;
    target.productTitle = null;
    target.productSort = null;
    target.productYearYield = null;
    target.productDuration = null;
    target.productMoney = null;
    target.purchase_realname_youhui = null;
  }
}
