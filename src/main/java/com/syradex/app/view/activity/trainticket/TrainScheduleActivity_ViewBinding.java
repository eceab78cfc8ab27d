/*
 * Connects TrainScheduleActivity's bound fields to views found by id, and sends clicks on the back
 * view to its no-argument onViewClicked. unbind() nulls those fields and removes the listener, and
 * it can be called only once.
 */
package com.syradex.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class TrainScheduleActivity_ViewBinding implements Unbinder {
  private TrainScheduleActivity target;

  /**
   * This reference is kept so that unbind can clear the listener after target.icBack has been
   * nulled.
   */
  private View icBackView;

  @UiThread
  public TrainScheduleActivity_ViewBinding(TrainScheduleActivity target) {
    // By default the lookups search the decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainScheduleActivity_ViewBinding(final TrainScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, since only the back view is routed to it. The clicked
        // view p0 is therefore dropped.
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The recycler view must be a SuperRecyclerView in the layout. Any other type makes this
    // lookup throw while binding.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainScheduleActivity target = this.target;
    // This guard makes unbind single-use: a repeated call throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
