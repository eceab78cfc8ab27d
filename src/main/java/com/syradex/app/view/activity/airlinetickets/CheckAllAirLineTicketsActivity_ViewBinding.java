/*
 * Connects a CheckAllAirLineTicketsActivity to its layout. The constructor fills each of the
 * activity's twelve view fields by id and type. The back button and the three day views also get a
 * debounced listener that calls onViewClicked with the clicked view. Those four views are kept
 * here so unbind can detach their listeners; unbind nulls the activity's view fields once and
 * throws if called again.
 */
package com.syradex.app.view.activity.airlinetickets;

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

public class CheckAllAirLineTicketsActivity_ViewBinding implements Unbinder {
  private CheckAllAirLineTicketsActivity target;

  private View view2131297575;

  private View view2131299298;

  private View view2131299300;

  private View view2131299299;

  /**
   * Searches from the window's decor view, so it needs setContentView to have run first, as the
   * activity's onCreate does before binding.
   */
  @UiThread
  public CheckAllAirLineTicketsActivity_ViewBinding(CheckAllAirLineTicketsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllAirLineTicketsActivity_ViewBinding(final CheckAllAirLineTicketsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The two step buttons and trainDayRili each get a listener, matching the ids listed in the
    // activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.train_day_before, "field 'trainDayBefore' and method 'onViewClicked'");
    target.trainDayBefore = Utils.castView(view, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    view2131299298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    view2131299300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    view2131299299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listview is only typed and stored here; the activity adds its own refresh and item listeners
    // later in initAdapter.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAllAirLineTicketsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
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

    // Detaching the listeners removes the references from these views back to the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131299298.setOnClickListener(null);
    view2131299298 = null;
    view2131299300.setOnClickListener(null);
    view2131299300 = null;
    view2131299299.setOnClickListener(null);
    view2131299299 = null;
  }
}
