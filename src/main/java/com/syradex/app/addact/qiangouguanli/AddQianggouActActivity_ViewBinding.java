/*
 * Connects AddQianggouActActivity's annotated fields to views in its layout, routes clicks from
 * seven views to its onViewClicked, and undoes both in unbind. The constructor looks up each id
 * under a root view and casts it to the field's declared type. For each clickable view it keeps
 * the View in a private field, so unbind can detach that view's listener later. Every lookup is
 * required, so binding must happen after the layout is set.
 */
package com.syradex.app.addact.qiangouguanli;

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

public class AddQianggouActActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind. A null value marks the binding as already cleared.
   */
  private AddQianggouActActivity target;

  /**
   * These private fields hold only the clickable views, one per attached listener, so unbind can
   * remove each listener exactly once.
   */
  private View view2131298873;

  private View view2131297575;

  private View view2131299121;

  private View view2131297268;

  private View view2131298970;

  private View view2131296344;

  private View view2131299352;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity window can be found.
   */
  @UiThread
  public AddQianggouActActivity_ViewBinding(AddQianggouActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQianggouActActivity_ViewBinding(final AddQianggouActActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The text argument names the field and the click method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131298873 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before forwarding to
    // onViewClicked. This keeps, for example, a double tap on save from posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, so the switch on getId in the activity picks
        // the matching branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views with no click handler, lookup and cast happen in one step. A type mismatch throws
    // instead of returning null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.actNameEdit = Utils.findRequiredViewAsType(source, R.id.act_name_edit, "field 'actNameEdit'", EditText.class);
    target.actName2Edit = Utils.findRequiredViewAsType(source, R.id.act_name2_edit, "field 'actName2Edit'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.calendarBtn = Utils.findRequiredViewAsType(source, R.id.calendar_btn, "field 'calendarBtn'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.end_time_view, "field 'endTimeView' and method 'onViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.end_time_view, "field 'endTimeView'", LinearLayout.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_pro_view, "field 'selectProView' and method 'onViewClicked'");
    target.selectProView = Utils.castView(view, R.id.select_pro_view, "field 'selectProView'", LinearLayout.class);
    view2131298970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhekouEdit = Utils.findRequiredViewAsType(source, R.id.zhekou_edit, "field 'zhekouEdit'", EditText.class);
    target.personlEdit = Utils.findRequiredViewAsType(source, R.id.personl_edit, "field 'personlEdit'", EditText.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", EditText.class);
    target.buyLimitEdit = Utils.findRequiredViewAsType(source, R.id.buy_limit_edit, "field 'buyLimitEdit'", EditText.class);
    target.pintuanView = Utils.findRequiredViewAsType(source, R.id.pintuan_view, "field 'pintuanView'", LinearLayout.class);
    target.proPriceEdit = Utils.findRequiredViewAsType(source, R.id.pro_price_edit, "field 'proPriceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_img, "field 'actImg' and method 'onViewClicked'");
    target.actImg = Utils.castView(view, R.id.act_img, "field 'actImg'", ImageView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian_img, "field 'tuijianImg' and method 'onViewClicked'");
    target.tuijianImg = Utils.castView(view, R.id.tuijian_img, "field 'tuijianImg'", ImageView.class);
    view2131299352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyNumLimitEdit = Utils.findRequiredViewAsType(source, R.id.buy_num_limit_edit, "field 'buyNumLimitEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descEdit'", EditText.class);
    target.xuni_num_edit = Utils.findRequiredViewAsType(source, R.id.xuni_num_edit, "field 'xuni_num_edit'", EditText.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
  }

  /**
   * A second call throws, because target is cleared at the start of the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddQianggouActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity no longer holds its views once
    // unbound.
    target.save = null;
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.actNameEdit = null;
    target.actName2Edit = null;
    target.startTime = null;
    target.calendarBtn = null;
    target.startTimeView = null;
    target.endTime = null;
    target.calendarBtn2 = null;
    target.endTimeView = null;
    target.productNum = null;
    target.selectProView = null;
    target.zhekouEdit = null;
    target.personlEdit = null;
    target.createTime = null;
    target.buyLimitEdit = null;
    target.pintuanView = null;
    target.proPriceEdit = null;
    target.actImg = null;
    target.tuijianImg = null;
    target.buyNumLimitEdit = null;
    target.descEdit = null;
    target.xuni_num_edit = null;
    target.parentView = null;

    // Each listener is detached before its view reference is dropped, so the view no longer calls
    // back into the activity.
    view2131298873.setOnClickListener(null);
    view2131298873 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131298970.setOnClickListener(null);
    view2131298970 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131299352.setOnClickListener(null);
    view2131299352 = null;
  }
}
