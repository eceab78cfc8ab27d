/*
 * Binds a BorrowerImgShowAct's title, back button, empty-state layout, list and pull-to-refresh
 * layout to its fields, and routes back-button clicks to onViewClicked. The one-argument
 * constructor passes the window's decor view as the lookup root to the two-argument constructor,
 * which does all the work. unbind clears the same fields and detaches the click listener, and may
 * run only once.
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

public class BorrowerImgShowAct_ViewBinding implements Unbinder {
  private BorrowerImgShowAct target;

  /**
   * Keeps the back-button view so unbind can remove the listener attached below.
   */
  private View view2131297575;

  @UiThread
  public BorrowerImgShowAct_ViewBinding(BorrowerImgShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowerImgShowAct_ViewBinding(final BorrowerImgShowAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowerImgShowAct target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.ll_no_data = null;
    target.rcyview = null;
    target.swipeLayout = null;

    // Detaching first stops the anonymous listener, which captures the activity, from keeping it
    // reachable through the view.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}
