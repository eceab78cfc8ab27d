/*
 * Connects TrainSelectPassengerActivity's annotated fields to views in its layout and sends clicks
 * on three views to its onViewClicked. Lookups start from the window's decor view in the
 * one-argument constructor, so it must run after setContentView. A required view that is missing
 * or of the wrong type stops binding with an exception. unbind reverses everything: it nulls the
 * activity's fields and detaches the three click listeners it kept references to.
 */
package com.syradex.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;

public class TrainSelectPassengerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TrainSelectPassengerActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View icBackView;

  private View selectPassengerAddViewView;

  private View confirmBtnView;

  @UiThread
  public TrainSelectPassengerActivity_ViewBinding(TrainSelectPassengerActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSelectPassengerActivity_ViewBinding(final TrainSelectPassengerActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception thrown when the id is missing or the view is
    // not a TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing wrapper forwards to onViewClicked but ignores rapid repeat clicks, so a
    // double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_passenger_add_view, "field 'selectPassengerAddView' and method 'onViewClicked'");
    target.selectPassengerAddView = Utils.castView(view, R.id.select_passenger_add_view, "field 'selectPassengerAddView'", RelativeLayout.class);
    selectPassengerAddViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.select_passenger_listview, "field 'listview'", PullToRefreshListView.class);
    // confirm_btn has a method binding but no field, so the view is stored only here.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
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
    TrainSelectPassengerActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.selectPassengerAddView = null;
    target.listview = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectPassengerAddViewView.setOnClickListener(null);
    selectPassengerAddViewView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
