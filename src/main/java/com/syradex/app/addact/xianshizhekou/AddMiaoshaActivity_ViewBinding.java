/*
 * Butter Knife binding that fills the activity's view fields and sends clicks to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each view by id in the
 * source view; the five clickable ones also get a DebouncingOnClickListener and are kept in
 * private fields so unbind can detach them. unbind nulls target first, so a second call throws
 * IllegalStateException.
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

public class AddMiaoshaActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private AddMiaoshaActivity target;

  /**
   * This field and the four below exist only so unbind can remove the click listeners it added.
   */
  private View icBackView;

  private View startTimeViewView;

  private View endTimeViewView;

  private View saveView;

  private View llSelectProductView;

  /**
   * Uses the window's decor view as the source, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public AddMiaoshaActivity_ViewBinding(AddMiaoshaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMiaoshaActivity_ViewBinding(final AddMiaoshaActivity target, View source) {
    this.target = target;

    // A single temporary is reused for each view that gets both a field and a listener.
    View view;
    // Views that take clicks are looked up first and then cast, and the description string names
    // the field and method in the error thrown if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Each listener forwards to onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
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
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.et_miaoshajiage = Utils.findRequiredViewAsType(source, R.id.et_miaoshajiage, "field 'et_miaoshajiage'", EditText.class);
    // This view has no field in the activity; it is looked up only to attach the listener and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_product, "method 'onViewClicked'");
    llSelectProductView = view;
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
    // Reads and checks the target before clearing it, so bindings are torn down at most once.
    AddMiaoshaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views.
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
    target.save = null;
    target.tv_product_name = null;
    target.et_miaoshajiage = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    startTimeViewView.setOnClickListener(null);
    startTimeViewView = null;
    endTimeViewView.setOnClickListener(null);
    endTimeViewView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    llSelectProductView.setOnClickListener(null);
    llSelectProductView = null;
  }
}
