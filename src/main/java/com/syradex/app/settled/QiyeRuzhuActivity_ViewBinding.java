/*
 * Binds QiyeRuzhuActivity's pager, its next, last and commit buttons and the ll_page23 layout from
 * the activity's view tree, and routes the three buttons' clicks to onViewClicked. The buttons are
 * also held here so unbind can remove their listeners after clearing the activity's five fields.
 * unbind may run only once.
 */
package com.syradex.app.settled;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.view.customview.NoScrollViewPager;

public class QiyeRuzhuActivity_ViewBinding implements Unbinder {
  private QiyeRuzhuActivity target;

  private View nextView;

  private View lastView;

  private View commitView;

  @UiThread
  public QiyeRuzhuActivity_ViewBinding(QiyeRuzhuActivity target) {
    // Searches from the window's decor view, so the ids can be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiyeRuzhuActivity_ViewBinding(final QiyeRuzhuActivity target, View source) {
    this.target = target;

    View view;
    // The view with this id must be a NoScrollViewPager, or the typed lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // DebouncingOnClickListener ignores repeat clicks until the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", Button.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPage23 is stored only and gets no click handling.
    target.llPage23 = Utils.findRequiredViewAsType(source, R.id.ll_page23, "field 'llPage23'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiyeRuzhuActivity target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.next = null;
    target.last = null;
    target.commit = null;
    target.llPage23 = null;

    // Only the three buttons had listeners, so only they are reset here.
    nextView.setOnClickListener(null);
    nextView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
