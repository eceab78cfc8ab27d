/*
 * Binds BaoZhengJinDetailActivity to its layout. The title, amount text, tab strip and record list
 * are stored in the activity's fields. The back, recharge and withdraw views each send clicks to
 * the same onViewClicked, which must tell them apart by the clicked view. unbind nulls the fields
 * and removes the three listeners, and may run only once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class BaoZhengJinDetailActivity_ViewBinding implements Unbinder {
  private BaoZhengJinDetailActivity target;

  private View icBackView;

  private View tvRechargeView;

  private View tvWithdrawView;

  @UiThread
  public BaoZhengJinDetailActivity_ViewBinding(BaoZhengJinDetailActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoZhengJinDetailActivity_ViewBinding(final BaoZhengJinDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the declared type, which includes
    // the library NavigationTabStrip and SuperRecyclerView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.ntab = Utils.findRequiredViewAsType(source, R.id.ntab, "field 'ntab'", NavigationTabStrip.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SuperRecyclerView.class);
    // The back view is not a field of the activity; it is only kept here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    // Drops a click that follows another too closely, so one tap cannot start recharge twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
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
    BaoZhengJinDetailActivity target = this.target;
    // After the first unbind the target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tv_amount = null;
    target.ntab = null;
    target.recycler_view = null;

    // All three listeners are removed so the views no longer reach the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
