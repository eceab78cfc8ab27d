/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor finds each view by id under the given root, stores it in the matching activity
 * field, and gives each of the five clickable views a listener that forwards to onViewClicked. It
 * keeps its own reference to each of those five views. unbind reverses this by clearing the
 * activity fields and removing the listeners, and it may run only once.
 */
package com.syradex.app.addact.kanjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

/**
 * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
 */
public class AddBargainActActivity_ViewBinding implements Unbinder {
  private AddBargainActActivity target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View saveView;
  private View icBackView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View selectProductClickView;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole window content.
   */
  @UiThread
  public AddBargainActActivity_ViewBinding(AddBargainActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBargainActActivity_ViewBinding(final AddBargainActActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message;
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // Every clickable view hands the clicked view to the same onViewClicked, which tells them
    // apart by id; the debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.actNameEdit = Utils.findRequiredViewAsType(source, R.id.act_name_edit, "field 'actNameEdit'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.calendarBtn = Utils.findRequiredViewAsType(source, R.id.calendar_btn, "field 'calendarBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_time_view, "field 'startTimeView' and method 'onViewClicked'");
    target.startTimeView = Utils.castView(view, R.id.start_time_view, "field 'startTimeView'", LinearLayout.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.calendarBtn2 = Utils.findRequiredViewAsType(source, R.id.calendar_btn2, "field 'calendarBtn2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time_view, "field 'endTimeView' and method 'onViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.end_time_view, "field 'endTimeView'", LinearLayout.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.min_price_edit = Utils.findRequiredViewAsType(source, R.id.min_price_edit, "field 'min_price_edit'", EditText.class);
    target.buyNumEdit = Utils.findRequiredViewAsType(source, R.id.buy_num_edit, "field 'buyNumEdit'", EditText.class);
    target.youxiaoqiEdit = Utils.findRequiredViewAsType(source, R.id.youxiaoqi_edit, "field 'youxiaoqiEdit'", EditText.class);
    target.canBargainNumEdit = Utils.findRequiredViewAsType(source, R.id.can_bargain_num_edit, "field 'canBargainNumEdit'", EditText.class);
    target.bargainMaxPriceEdit = Utils.findRequiredViewAsType(source, R.id.bargain_max_num_edit, "field 'bargainMaxPriceEdit'", EditText.class);
    target.shareDescEdit = Utils.findRequiredViewAsType(source, R.id.share_desc_edit, "field 'shareDescEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_product_view, "field 'select_product_view' and method 'onViewClicked'");
    target.select_product_view = Utils.castView(view, R.id.select_product_view, "field 'select_product_view'", LinearLayout.class);
    selectProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.select_product_name = Utils.findRequiredViewAsType(source, R.id.select_product_name, "field 'select_product_name'", TextView.class);
  }

  /**
   * Works at most once per instance, and a second call throws. Nulling the fields releases the
   * views held by the activity. Clearing each listener releases the activity captured by the
   * anonymous listener classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBargainActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.save = null;
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.actNameEdit = null;
    target.startTime = null;
    target.calendarBtn = null;
    target.startTimeView = null;
    target.endTime = null;
    target.calendarBtn2 = null;
    target.endTimeView = null;
    target.min_price_edit = null;
    target.buyNumEdit = null;
    target.youxiaoqiEdit = null;
    target.canBargainNumEdit = null;
    target.bargainMaxPriceEdit = null;
    target.shareDescEdit = null;
    target.select_product_view = null;
    target.select_product_name = null;

    // The views stay in the layout; only their listener link back to the activity is cut.
    saveView.setOnClickListener(null);
    saveView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    selectProductClickView.setOnClickListener(null);
    selectProductClickView = null;
  }
}
