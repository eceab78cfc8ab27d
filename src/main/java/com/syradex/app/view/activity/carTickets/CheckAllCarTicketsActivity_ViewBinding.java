/*
 * Binds the ticket activity's layout views to its fields and routes four clickable views to its
 * onViewClicked handler, then undoes all of it on unbind. Construction looks up each view by id
 * from the given root and fails if a required view is missing or has the wrong type. The four
 * click views are also kept here so their listeners can be removed later. unbind clears the
 * activity's fields and these references in one pass, and it may run only once.
 */
package com.syradex.app.view.activity.carTickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;

public class CheckAllCarTicketsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CheckAllCarTicketsActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View icBackView;
  private View trainDayBeforeView;
  private View trainDayRiliView;
  private View trainDayNextView;

  @UiThread
  public CheckAllCarTicketsActivity_ViewBinding(CheckAllCarTicketsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllCarTicketsActivity_ViewBinding(final CheckAllCarTicketsActivity target,
      View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // A debouncing listener is used so that near-simultaneous taps do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.train_day_before, "field 'trainDayBefore' and method 'onViewClicked'");
    target.trainDayBefore = Utils.castView(view, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    trainDayBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date view is wired to onViewClicked as well, so its id also reaches that handler's
    // switch.
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    trainDayRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    trainDayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAllCarTicketsActivity target = this.target;
    // A second call throws instead of silently doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.listview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Listeners are removed so the views no longer reach the activity through these click
    // callbacks.
    icBackView.setOnClickListener(null);
    icBackView = null;
    trainDayBeforeView.setOnClickListener(null);
    trainDayBeforeView = null;
    trainDayRiliView.setOnClickListener(null);
    trainDayRiliView = null;
    trainDayNextView.setOnClickListener(null);
    trainDayNextView = null;
  }
}
