/*
 * Links AddMansongActActivity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it in
 * the activity. The five clickable views also get a listener that forwards clicks to
 * onViewClicked, and they are kept here so unbind can detach them. unbind clears every field and
 * listener and may run only once.
 */
package com.syradex.app.addact.manjisong;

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

public class AddMansongActActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private AddMansongActActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View saveView;
  private View icBackView;
  private View selectProductViewView;
  private View startTimeViewView;
  private View endTimeViewView;

  @UiThread
  public AddMansongActActivity_ViewBinding(AddMansongActActivity target) {
    // The activity form uses the window's decor view as the root, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMansongActActivity_ViewBinding(final AddMansongActActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // The debouncing listener filters clicks that arrive in quick succession before passing them
    // to the activity's shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_product_view, "field 'select_product_view' and method 'onViewClicked'");
    target.select_product_view = Utils.castView(view, R.id.select_product_view, "field 'select_product_view'", LinearLayout.class);
    selectProductViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.select_product_name = Utils.findRequiredViewAsType(source, R.id.select_product_name, "field 'select_product_name'", TextView.class);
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
    startTimeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.calendarBtn2 = Utils.findRequiredViewAsType(source, R.id.calendar_btn2, "field 'calendarBtn2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time_view, "field 'endTimeView' and method 'onViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.end_time_view, "field 'endTimeView'", LinearLayout.class);
    endTimeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.manPriceEdit = Utils.findRequiredViewAsType(source, R.id.man_price_edit, "field 'manPriceEdit'", EditText.class);
    target.lijianEdit = Utils.findRequiredViewAsType(source, R.id.lijian_edit, "field 'lijianEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMansongActActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call is stopped by the check above.
    this.target = null;

    target.save = null;
    target.icBack = null;
    target.select_product_view = null;
    target.select_product_name = null;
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
    target.manPriceEdit = null;
    target.lijianEdit = null;
    target.descEdit = null;

    // Removing the listeners stops these views from keeping references to the anonymous listeners,
    // which in turn hold the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectProductViewView.setOnClickListener(null);
    selectProductViewView = null;
    startTimeViewView.setOnClickListener(null);
    startTimeViewView = null;
    endTimeViewView.setOnClickListener(null);
    endTimeViewView = null;
  }
}
