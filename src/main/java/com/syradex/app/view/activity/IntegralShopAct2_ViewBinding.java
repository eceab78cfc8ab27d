/*
 * Looks up IntegralShopAct2's action bar, list, refresh layout and empty-state views in the given
 * root, and sends clicks on actionbar_ll_left to the no-argument onViewClicked(). Every lookup is
 * required, so Butter Knife's Utils throws if the layout lacks one of these ids or a view has
 * another type. unbind() reverses the binding and may run only once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class IntegralShopAct2_ViewBinding implements Unbinder {
  private IntegralShopAct2 target;

  /**
   * The one clicked view, kept so unbind() can remove its listener.
   */
  private View actionbarLlLeftView;

  @UiThread
  public IntegralShopAct2_ViewBinding(IntegralShopAct2 target) {
    // Binds against the whole window content through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralShopAct2_ViewBinding(final IntegralShopAct2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    actionbarLlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShopAct2 target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.llNoData = null;

    // The listener refers to target, so it is detached along with the nulled fields.
    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
  }
}
