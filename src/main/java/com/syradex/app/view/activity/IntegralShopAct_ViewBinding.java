/*
 * Connects IntegralShopAct's annotated fields to views found by id under a source view, and routes
 * clicks on the back area to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that source, so it must run after setContentView, as
 * IntegralShopAct.onCreate does. unbind may run only once: it clears target, nulls every bound
 * field and detaches the click listener, and a second call throws IllegalStateException.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;

public class IntegralShopAct_ViewBinding implements Unbinder {
  private IntegralShopAct target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been nulled.
   */
  private View actionbarLlLeftView;

  @UiThread
  public IntegralShopAct_ViewBinding(IntegralShopAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralShopAct_ViewBinding(final IntegralShopAct target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    actionbarLlLeftView = view;
    // Debounced listener: rapid repeated clicks are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.currentIntegralTxt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'currentIntegralTxt'", TextView.class);
    target.get_integeral_btn = Utils.findRequiredViewAsType(source, R.id.get_integeral_btn, "field 'get_integeral_btn'", TextView.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShopAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.currentIntegralTxt = null;
    target.get_integeral_btn = null;
    target.plListview = null;
    target.t1 = null;
    target.llNoData = null;

    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
  }
}
