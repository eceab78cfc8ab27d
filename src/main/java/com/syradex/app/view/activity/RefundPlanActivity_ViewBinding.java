/*
 * Binds the nine views of RefundPlanActivity's layout into the activity's fields, then clears them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor takes any root view, looks up each id there and casts the view to the declared
 * widget type. Every lookup is required, so construction has to wait until the layout is set.
 * unbind() releases the target and every field, and it can run only once per binding.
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
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;

public class RefundPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), where it is nulled, so null here marks the binding as already
   * cleared.
   */
  private RefundPlanActivity target;

  @UiThread
  public RefundPlanActivity_ViewBinding(RefundPlanActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundPlanActivity_ViewBinding(RefundPlanActivity target, View source) {
    this.target = target;

    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    target.includeTvCancel = Utils.findRequiredViewAsType(source, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
    target.actionbarLlLeft = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
    target.includeLlRecord = Utils.findRequiredViewAsType(source, R.id.include_ll_record, "field 'includeLlRecord'", LinearLayout.class);
    target.includeRlBar = Utils.findRequiredViewAsType(source, R.id.include_rl_bar, "field 'includeRlBar'", RelativeLayout.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundPlanActivity target = this.target;
    // The first unbind() nulls target, so a second call always ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvLeft = null;
    target.includeTvCancel = null;
    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.includeIvBtn = null;
    target.includeLlRecord = null;
    target.includeRlBar = null;
    target.plListview = null;
    target.llNoData = null;
  }
}
