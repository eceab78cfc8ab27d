/*
 * Wires AddPinTuanActActivity's @BindView fields and its onViewClicked handler to views under a
 * given root. The constructor finds each view by id, fails with a descriptive message when one is
 * missing, and casts it to the field's type. For the five clickable views it also keeps the view
 * in a field and installs a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses all of this by nulling every target field and removing those five listeners, and it can
 * succeed only once.
 */
package com.syradex.app.addact.pintuan;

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

public class AddPinTuanActActivity_ViewBinding implements Unbinder {
  private AddPinTuanActActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener after the
   * target's own fields are cleared.
   */
  private View view2131298873;

  private View view2131297575;

  private View view2131298972;

  private View view2131299121;

  private View view2131297268;

  @UiThread
  public AddPinTuanActActivity_ViewBinding(AddPinTuanActActivity target) {
    // Uses the window's decor view as the root, so every lookup below searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPinTuanActActivity_ViewBinding(final AddPinTuanActActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131298873 = view;
    // Forwards to the activity's single onViewClicked, which branches on the clicked view's id.
    // The debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_product_view, "field 'select_product_view' and method 'onViewClicked'");
    target.select_product_view = Utils.castView(view, R.id.select_product_view, "field 'select_product_view'", LinearLayout.class);
    view2131298972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept for
    // unbind.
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
    view2131299121 = view;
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
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.chengtuanZhekouEdit = Utils.findRequiredViewAsType(source, R.id.chengtuan_zhekou_edit, "field 'chengtuanZhekouEdit'", EditText.class);
    target.chengtuanPersonNumEdit = Utils.findRequiredViewAsType(source, R.id.chengtuan_person_num_edit, "field 'chengtuanPersonNumEdit'", EditText.class);
    target.chengtuanShixianEdit = Utils.findRequiredViewAsType(source, R.id.chengtuan_shixian_edit, "field 'chengtuanShixianEdit'", EditText.class);
    target.buyLimit = Utils.findRequiredViewAsType(source, R.id.buy_limit, "field 'buyLimit'", EditText.class);
  }

  /**
   * Must run at most once per binding, and only after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPinTuanActActivity target = this.target;
    // The target reference is cleared on the first call, so any later call stops here with an
    // exception instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbinding.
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
    target.chengtuanZhekouEdit = null;
    target.chengtuanPersonNumEdit = null;
    target.chengtuanShixianEdit = null;
    target.buyLimit = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views
    // stop forwarding clicks to it.
    view2131298873.setOnClickListener(null);
    view2131298873 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298972.setOnClickListener(null);
    view2131298972 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
