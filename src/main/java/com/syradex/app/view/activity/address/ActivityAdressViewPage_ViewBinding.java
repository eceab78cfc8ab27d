/*
 * Binds the title text, tab layout and view pager of ActivityAdressViewPage into its fields and
 * forwards taps on the back view to onViewClicked. Both constructors do the same lookups; the
 * one-argument form searches the window's decor view. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.syradex.app.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.view.customview.MyViewPager;

public class ActivityAdressViewPage_ViewBinding implements Unbinder {
  private ActivityAdressViewPage target;

  private View icBackView;

  @UiThread
  public ActivityAdressViewPage_ViewBinding(ActivityAdressViewPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAdressViewPage_ViewBinding(final ActivityAdressViewPage target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // A debouncing listener, so rapid repeated taps do not each reach onViewClicked.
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
    ActivityAdressViewPage target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.xtablayout = null;
    target.viewpager = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
