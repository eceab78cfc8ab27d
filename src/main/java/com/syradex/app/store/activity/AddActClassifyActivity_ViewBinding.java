/*
 * Binds the views of AddActClassifyActivity's layout to its fields and connects five clickable
 * views to its onViewClicked handler. The constructor looks up each required view in the given
 * root and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener that forwards to the target. unbind
 * reverses this: it clears every bound field on the target, then removes each stored click
 * listener and drops the reference, and it rejects a second call. Lookups start from the given
 * root, so the layout must already be inflated there.
 */
package com.syradex.app.store.activity;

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

public class AddActClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddActClassifyActivity target;

  /**
   * Keeps the back row so unbind can remove its click listener.
   */
  private View view2131297575;

  /**
   * Keeps the start time row so unbind can remove its click listener.
   */
  private View view2131299121;

  /**
   * Keeps the end time row so unbind can remove its click listener.
   */
  private View view2131297268;

  /**
   * Keeps the product selection row so unbind can remove its click listener.
   */
  private View view2131298970;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view2131298873;

  /**
   * Binds against the activity's decor view, so setContentView must already have run or the
   * required lookups throw.
   */
  @UiThread
  public AddActClassifyActivity_ViewBinding(AddActClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActClassifyActivity_ViewBinding(final AddActClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description to name the field and
    // method; castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps reach
    // onViewClicked once; every clickable view here forwards to that same handler, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.classifyNameEdit = Utils.findRequiredViewAsType(source, R.id.classify_name_edit, "field 'classifyNameEdit'", EditText.class);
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
    // The save button gets a forwarding listener like the other clickable views, so its click also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131298873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pintuanView = Utils.findRequiredViewAsType(source, R.id.pintuan_view, "field 'pintuanView'", LinearLayout.class);
    target.proPriceEdit = Utils.findRequiredViewAsType(source, R.id.pro_price_edit, "field 'proPriceEdit'", EditText.class);
    target.buyNumLimitEdit = Utils.findRequiredViewAsType(source, R.id.buy_num_limit_edit, "field 'buyNumLimitEdit'", EditText.class);
    target.kanjiaTimeLimtEdit = Utils.findRequiredViewAsType(source, R.id.kanjia_time_limt_edit, "field 'kanjiaTimeLimtEdit'", EditText.class);
    target.daoshuLimitEdit = Utils.findRequiredViewAsType(source, R.id.daoshu_limit_edit, "field 'daoshuLimitEdit'", EditText.class);
    target.kanjiaMaxPriceEdit = Utils.findRequiredViewAsType(source, R.id.kanjia_max_price_edit, "field 'kanjiaMaxPriceEdit'", EditText.class);
    target.kanjiaView = Utils.findRequiredViewAsType(source, R.id.kanjia_view, "field 'kanjiaView'", LinearLayout.class);
    target.temaiPriceEdit = Utils.findRequiredViewAsType(source, R.id.temai_price_edit, "field 'temaiPriceEdit'", EditText.class);
    target.temaiView = Utils.findRequiredViewAsType(source, R.id.temai_view, "field 'temaiView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActClassifyActivity target = this.target;
    // The null check makes a second call fail immediately instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referencing the activity before the fields are reset.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.classifyNameEdit = null;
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
    target.save = null;
    target.pintuanView = null;
    target.proPriceEdit = null;
    target.buyNumLimitEdit = null;
    target.kanjiaTimeLimtEdit = null;
    target.daoshuLimitEdit = null;
    target.kanjiaMaxPriceEdit = null;
    target.kanjiaView = null;
    target.temaiPriceEdit = null;
    target.temaiView = null;

    // Listeners are removed from the stored views because the views can outlive this binding, and
    // each listener would otherwise keep the target reachable.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131298970.setOnClickListener(null);
    view2131298970 = null;
    view2131298873.setOnClickListener(null);
    view2131298873 = null;
  }
}
