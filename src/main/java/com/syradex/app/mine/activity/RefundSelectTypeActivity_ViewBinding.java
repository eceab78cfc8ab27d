/*
 * Binds RefundSelectTypeActivity's title bar, two RelativeLayout choice rows (refund_view and
 * tuihuo_view) and a SuperRecyclerView. Taps on the back view and on both rows go to the single
 * onViewClicked(View), which gets the tapped view as its only way to tell the three apart. Each
 * clickable view is kept in a private field, so unbind can remove its listener after the activity
 * fields are cleared.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class RefundSelectTypeActivity_ViewBinding implements Unbinder {
  private RefundSelectTypeActivity target;

  private View icBackView;

  private View refundViewView;

  private View tuihuoViewView;

  @UiThread
  public RefundSelectTypeActivity_ViewBinding(RefundSelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundSelectTypeActivity_ViewBinding(final RefundSelectTypeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once as a plain View, then cast to LinearLayout for icBack and kept
    // raw for the listener cleanup.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The row is cast to RelativeLayout; if the layout changes the widget type, castView fails
    // with an error naming refundView.
    view = Utils.findRequiredView(source, R.id.refund_view, "field 'refundView' and method 'onViewClicked'");
    target.refundView = Utils.castView(view, R.id.refund_view, "field 'refundView'", RelativeLayout.class);
    refundViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuihuo_view, "field 'tuihuoView' and method 'onViewClicked'");
    target.tuihuoView = Utils.castView(view, R.id.tuihuo_view, "field 'tuihuoView'", RelativeLayout.class);
    tuihuoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler is only stored. It gets no listener and so needs no entry in the listener
    // cleanup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundSelectTypeActivity target = this.target;
    // A double unbind throws, since target is cleared straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleView = null;
    target.refundView = null;
    target.tuihuoView = null;
    target.recyclerView = null;

    // Detaching the three listeners stops the activity they captured from receiving clicks after
    // unbind.
    icBackView.setOnClickListener(null);
    icBackView = null;
    refundViewView.setOnClickListener(null);
    refundViewView = null;
    tuihuoViewView.setOnClickListener(null);
    tuihuoViewView = null;
  }
}
