/*
 * Links MyOrderFilterAct's annotated fields to views found under a root view. It also sends clicks
 * on the back view and the confirm view to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and removes both click listeners, and
 * it may run only once.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyOrderFilterAct_ViewBinding implements Unbinder {
  private MyOrderFilterAct target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View icBackView;

  private View confirmBtnView;

  @UiThread
  public MyOrderFilterAct_ViewBinding(MyOrderFilterAct target) {
    // The decor view holds the whole window content, so every id from the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderFilterAct_ViewBinding(final MyOrderFilterAct target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error when the view is missing or has the wrong type. The
    // string names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // ic_back is looked up once and used both for the field and for the click listener.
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
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.expertFlow = Utils.findRequiredViewAsType(source, R.id.expert_flow, "field 'expertFlow'", TagFlowLayout.class);
    target.timeFlow = Utils.findRequiredViewAsType(source, R.id.time_flow, "field 'timeFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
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
    MyOrderFilterAct target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.expertFlow = null;
    target.timeFlow = null;
    target.confirmBtn = null;

    // Removing the listeners stops the views from holding references back to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
