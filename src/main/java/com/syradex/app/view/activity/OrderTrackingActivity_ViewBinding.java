/*
 * Binds OrderTrackingActivity's annotated fields to views found under a root view. Clicks on the
 * back control and the right title button are routed to the activity's onViewClicked through
 * debouncing listeners. Both constructors must run on the UI thread. unbind nulls every bound
 * field and detaches both listeners, and a second call throws.
 */
package com.syradex.app.view.activity;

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

public class OrderTrackingActivity_ViewBinding implements Unbinder {
  private OrderTrackingActivity target;

  /**
   * These two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View icBackView;

  private View titleRightBtnView;

  @UiThread
  public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target) {
    // With only an activity, the decor view of its window is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTrackingActivity_ViewBinding(final OrderTrackingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, naming the field, instead of
    // leaving the field null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops a repeat click that arrives before its pending reset runs, so
    // one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // The right title button is bound both as a field and as a click source. Its clicks reach the
    // same onViewClicked as the back control.
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The list, the empty-state image, its text and their container are bound without click
    // handling.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTrackingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing each listener breaks the view's reference to the activity through the click
    // callback.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
  }
}
