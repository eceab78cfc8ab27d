/*
 * Connects AddTimeLimitDisActActivity's annotated fields to views in its layout and sends clicks
 * on four views to its onViewClicked; unbind then undoes this. The one-argument constructor
 * searches from the activity's decor view. Each clickable view is also kept in its own field so
 * that unbind can detach its listener. A binding can be cleared only once.
 */
package com.syradex.app.addact.xianshizhekou;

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

public class AddTimeLimitDisActActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a null value marks the bindings as already cleared.
   */
  private AddTimeLimitDisActActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view2131297575;

  /**
   * The start-time row, kept for listener removal.
   */
  private View view2131299121;

  /**
   * The end-time row, kept for listener removal.
   */
  private View view2131297268;

  /**
   * The save button, kept for listener removal.
   */
  private View view2131298873;

  @UiThread
  public AddTimeLimitDisActActivity_ViewBinding(AddTimeLimitDisActActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTimeLimitDisActActivity_ViewBinding(final AddTimeLimitDisActActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // Checks that the found view is a LinearLayout before assigning it.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // ButterKnife's debouncing listener drops repeated taps made in quick succession, so one tap
    // leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.actNameEdit = Utils.findRequiredViewAsType(source, R.id.act_name_edit, "field 'actNameEdit'", EditText.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descEdit'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.calendarBtn = Utils.findRequiredViewAsType(source, R.id.calendar_btn, "field 'calendarBtn'", ImageView.class);
    // Clicking this row leads onViewClicked to open the start-time picker.
    view = Utils.findRequiredView(source, R.id.start_time_view, "field 'startTimeView' and method 'onViewClicked'");
    target.startTimeView = Utils.castView(view, R.id.start_time_view, "field 'startTimeView'", LinearLayout.class);
    view2131299121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.calendarBtn2 = Utils.findRequiredViewAsType(source, R.id.calendar_btn2, "field 'calendarBtn2'", ImageView.class);
    // Clicking this row leads onViewClicked to open the end-time picker.
    view = Utils.findRequiredView(source, R.id.end_time_view, "field 'endTimeView' and method 'onViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.end_time_view, "field 'endTimeView'", LinearLayout.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'numEdit'", EditText.class);
    // Clicking this button leads onViewClicked to validate the form and send it.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131298873 = view;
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
    AddTimeLimitDisActActivity target = this.target;
    // A second call to unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling each bound field releases the views that the activity held.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.actNameEdit = null;
    target.titleEdit = null;
    target.descEdit = null;
    target.startTime = null;
    target.calendarBtn = null;
    target.startTimeView = null;
    target.endTime = null;
    target.calendarBtn2 = null;
    target.endTimeView = null;
    target.numEdit = null;
    target.save = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131298873.setOnClickListener(null);
    view2131298873 = null;
  }
}
