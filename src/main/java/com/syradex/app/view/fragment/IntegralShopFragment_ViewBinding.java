/*
 * Binds views for IntegralShopFragment. The constructor looks up each id in source and stores the
 * view in the matching field of the target, and unbind clears those fields again.
 * findRequiredViewAsType fails when an id is missing or names another view type, and puts the
 * quoted field name in its message. The binding holds the target until unbind, which may run only
 * once.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class IntegralShopFragment_ViewBinding implements Unbinder {
  private IntegralShopFragment target;

  @UiThread
  public IntegralShopFragment_ViewBinding(IntegralShopFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
    target.actionbarLlLeft = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShopFragment target = this.target;
    // A null target marks an earlier unbind, so a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the fragment.
    this.target = null;

    target.recyclerview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.actionbarTvTitle = null;
    target.swipeLayout = null;
    target.includeIvBtn = null;
    target.actionbarLlLeft = null;
  }
}
