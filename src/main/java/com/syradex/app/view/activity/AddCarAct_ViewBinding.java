/*
 * Connects AddCarAct's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id under a root view, stores it in the activity's field and
 * attaches a debouncing listener to the seven clickable ones. Each of those listeners forwards to
 * onViewClicked. unbind reverses this: it nulls the activity's fields, detaches the seven
 * listeners and marks the binding as cleared, so it can run only once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class AddCarAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value afterwards marks the binding as cleared.
   */
  private AddCarAct target;

  /**
   * The seven views that received click listeners are kept so unbind can detach them; views bound
   * only as fields need no such reference.
   */
  private View icBackView;
  private View smallCarView;
  private View bigCarView;
  private View carWenti2View;
  private View carWenti1View;
  private View cityLocationView;
  private View confirmBtnView;

  @UiThread
  public AddCarAct_ViewBinding(AddCarAct target) {
    // Uses the activity's decor view as the root, so each id below must already be in the content
    // view; in AddCarAct this holds because binding follows setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarAct_ViewBinding(final AddCarAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are first fetched as a plain View, so the same reference can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the single onViewClicked, which tells the views apart by
        // their id.
        target.onViewClicked(clickedView);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.smallCarSelect = Utils.findRequiredViewAsType(source, R.id.small_car_select, "field 'smallCarSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.small_car, "field 'smallCar' and method 'onViewClicked'");
    target.smallCar = Utils.castView(view, R.id.small_car, "field 'smallCar'", LinearLayout.class);
    smallCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bigCarSelect = Utils.findRequiredViewAsType(source, R.id.big_car_select, "field 'bigCarSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.big_car, "field 'bigCar' and method 'onViewClicked'");
    target.bigCar = Utils.castView(view, R.id.big_car, "field 'bigCar'", LinearLayout.class);
    bigCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_location, "field 'cityLocation' and method 'onViewClicked'");
    target.cityLocation = Utils.castView(view, R.id.city_location, "field 'cityLocation'", TextView.class);
    cityLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCarShibieNum = Utils.findRequiredViewAsType(source, R.id.et_car_shibie_num, "field 'etCarShibieNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_wenti1, "field 'carWenti1' and method 'onViewClicked'");
    target.carWenti1 = Utils.castView(view, R.id.car_wenti1, "field 'carWenti1'", ImageView.class);
    carWenti1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etFadongjiNum = Utils.findRequiredViewAsType(source, R.id.et_fadongji_num, "field 'etFadongjiNum'", EditText.class);
    target.et_jiashizhen = Utils.findRequiredViewAsType(source, R.id.et_jiashizhen, "field 'et_jiashizhen'", EditText.class);
    target.et_dangan = Utils.findRequiredViewAsType(source, R.id.et_dangan, "field 'et_dangan'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_wenti2, "field 'carWenti2' and method 'onViewClicked'");
    target.carWenti2 = Utils.castView(view, R.id.car_wenti2, "field 'carWenti2'", ImageView.class);
    carWenti2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarAct target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields lets the activity's views be released; the activity must not use them
    // after this.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.smallCarSelect = null;
    target.smallCar = null;
    target.bigCarSelect = null;
    target.bigCar = null;
    target.cityLocation = null;
    target.etCarNum = null;
    target.etPhone = null;
    target.etCarShibieNum = null;
    target.carWenti1 = null;
    target.etFadongjiNum = null;
    target.et_jiashizhen = null;
    target.et_dangan = null;
    target.et_name = null;
    target.carWenti2 = null;
    target.confirmBtn = null;
    target.llview = null;

    // The listeners capture target, so they are detached to keep the views from holding on to the
    // activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    smallCarView.setOnClickListener(null);
    smallCarView = null;
    bigCarView.setOnClickListener(null);
    bigCarView = null;
    cityLocationView.setOnClickListener(null);
    cityLocationView = null;
    carWenti1View.setOnClickListener(null);
    carWenti1View = null;
    carWenti2View.setOnClickListener(null);
    carWenti2View = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
