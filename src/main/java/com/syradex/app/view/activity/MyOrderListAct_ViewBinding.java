/*
 * Links MyOrderListAct's annotated fields to views found under a root view and sends clicks on the
 * back view to onViewClicked. That back view is the only one given a listener. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls every bound field, which the
 * activity's reply listener checks, and a second call throws.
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

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;

public class MyOrderListAct_ViewBinding implements Unbinder {
  private MyOrderListAct target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View icBackView;

  @UiThread
  public MyOrderListAct_ViewBinding(MyOrderListAct target) {
    // The decor view holds the whole window content, so every id from the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListAct_ViewBinding(final MyOrderListAct target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error when the view is missing or has the wrong type. The
    // string names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListAct target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.swipeLayout = null;
    target.llNoData = null;

    // Removing the listener stops the back view from holding a reference to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
