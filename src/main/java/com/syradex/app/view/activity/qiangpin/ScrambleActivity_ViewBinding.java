/*
 * Binds a ScrambleActivity's tab layout and pager fields from its layout. It also sends clicks on
 * the back area and the right-hand area to the activity's onViewClicked. unbind nulls both fields,
 * detaches both listeners, and throws on a second call.
 */
package com.syradex.app.view.activity.qiangpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.view.customview.NoScrollViewPager;

public class ScrambleActivity_ViewBinding implements Unbinder {
  private ScrambleActivity target;

  private View scrambleBackLlView;

  private View actScrambleRightllView;

  @UiThread
  public ScrambleActivity_ViewBinding(ScrambleActivity target) {
    // The one-argument form roots every lookup at the window's decor view, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrambleActivity_ViewBinding(final ScrambleActivity target, View source) {
    this.target = target;

    View view;
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    // vp is typed as NoScrollViewPager, so the view at this id must be that class or a subclass,
    // or the lookup throws.
    target.vp = Utils.findRequiredViewAsType(source, R.id.act_scramble_vp, "field 'vp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.scramble_backLl, "method 'onViewClicked'");
    scrambleBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click targets share one onViewClicked, which has to switch on the view id to tell back
    // from the right-hand action.
    view = Utils.findRequiredView(source, R.id.act_scramble_rightll, "method 'onViewClicked'");
    actScrambleRightllView = view;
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
    ScrambleActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtablayout = null;
    target.vp = null;

    scrambleBackLlView.setOnClickListener(null);
    scrambleBackLlView = null;
    actScrambleRightllView.setOnClickListener(null);
    actScrambleRightllView = null;
  }
}
