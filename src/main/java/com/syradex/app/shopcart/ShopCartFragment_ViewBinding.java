/*
 * Wires ShopCartFragment's fields to the views of its layout and sends clicks on the select-all
 * checkbox, the clearing button and the setting button to the fragment's single onViewClicked
 * handler, which tells them apart by the view it receives. The constructor runs on the UI thread
 * with the inflated root as source, and unbind later reverses every step. The three clickable
 * views are also kept in this object, because unbind still needs them to detach their listeners
 * after the fragment's own fields are nulled.
 */
package com.syradex.app.shopcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared, and that is how a second unbind is detected.
   */
  private ShopCartFragment target;

  private View checkAllView;

  private View tvClearingView;

  private View tvSettingView;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is not of the named class.
    // A layout change that drops or retypes one of these views therefore fails here, not later as
    // a null field in the fragment.
    target.shopCartNullIcon = Utils.findRequiredViewAsType(source, R.id.shop_cart_null_icon, "field 'shopCartNullIcon'", ImageView.class);
    target.nodataView = Utils.findRequiredViewAsType(source, R.id.nodata_view, "field 'nodataView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'checkAll' and method 'onViewClicked'");
    target.checkAll = Utils.castView(view, R.id.check_all, "field 'checkAll'", CheckBox.class);
    checkAllView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_num = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'select_num'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.spare_money = Utils.findRequiredViewAsType(source, R.id.spare, "field 'spare_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clearing, "field 'tvClearing' and method 'onViewClicked'");
    target.tvClearing = Utils.castView(view, R.id.tv_clearing, "field 'tvClearing'", TextView.class);
    tvClearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'rcyview'", SuperRecyclerView.class);
    target.select_all_view = Utils.findRequiredViewAsType(source, R.id.select_all_view, "field 'select_all_view'", LinearLayout.class);
    target.shop_cart_bottom_view = Utils.findRequiredViewAsType(source, R.id.shop_cart_bottom_view, "field 'shop_cart_bottom_view'", RelativeLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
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
    ShopCartFragment target = this.target;
    // Throws on a second call, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCartNullIcon = null;
    target.nodataView = null;
    target.checkAll = null;
    target.select_num = null;
    target.tvTotalPrice = null;
    target.tvTotal = null;
    target.spare_money = null;
    target.tvClearing = null;
    target.rcyview = null;
    target.select_all_view = null;
    target.shop_cart_bottom_view = null;
    target.count = null;
    target.tvSetting = null;

    // Listeners are removed through the kept views because the fragment fields that pointed at
    // them were nulled above. Without this step the views would keep holding listeners that
    // reference the fragment.
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    tvClearingView.setOnClickListener(null);
    tvClearingView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
