/*
 * Binds the views of a JiFenExchangeActivity to its fields and routes clicks on the back control
 * to the activity's onViewClicked, then undoes both in unbind. The two-argument constructor looks
 * up each view by id under the given root, and ButterKnife's required lookups throw if an id is
 * absent or its view has another type. The one-argument form uses the window's decor view as that
 * root. unbind clears the target reference first, so it can run once only.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;

public class JiFenExchangeActivity_ViewBinding implements Unbinder {
  private JiFenExchangeActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's icBack field has been
   * nulled.
   */
  private View icBackView;

  @UiThread
  public JiFenExchangeActivity_ViewBinding(JiFenExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenExchangeActivity_ViewBinding(final JiFenExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenExchangeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.xtablayout = null;
    target.viewpager = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
