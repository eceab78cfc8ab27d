/*
 * Wires the views of a ChakanDaiJinquanActActivity layout into that activity's fields and routes
 * their clicks back to it. The constructor looks up each field by resource id under a root view
 * and casts it to the declared widget type. For six clickable views it also installs a debouncing
 * listener that forwards the click to the target's onViewClicked. Those six views are kept here so
 * that unbind, which may run only once, can detach their listeners after clearing the target's
 * fields.
 */
package com.syradex.app.addact.daijinquan;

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

public class ChakanDaiJinquanActActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ChakanDaiJinquanActActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners installed in the
   * constructor; each is assigned just before its listener is set.
   */
  private View view2131297395;

  private View view2131297416;

  private View view2131297417;

  private View view2131297418;

  private View view2131297419;

  private View view2131297429;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set or every required lookup fails.
   */
  @UiThread
  public ChakanDaiJinquanActActivity_ViewBinding(ChakanDaiJinquanActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChakanDaiJinquanActActivity_ViewBinding(final ChakanDaiJinquanActActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view named here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297429 = view;
    // All clicks go to the single onViewClicked method, which has to tell the views apart by id;
    // the debouncing listener ignores a click that follows too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_product_view, "field 'select_product_view' and method 'onViewClicked'");
    target.select_product_view = Utils.castView(view, R.id.select_product_view, "field 'select_product_view'", LinearLayout.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are looked up and cast in one call; a view whose type differs
    // from the class given fails the bind.
    target.select_product_name = Utils.findRequiredViewAsType(source, R.id.select_product_name, "field 'select_product_name'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.actNameEdit = Utils.findRequiredViewAsType(source, R.id.act_name_edit, "field 'actNameEdit'", EditText.class);
    target.select_limit_time = Utils.findRequiredViewAsType(source, R.id.select_limit_time, "field 'select_limit_time'", TextView.class);
    target.calendarBtn = Utils.findRequiredViewAsType(source, R.id.calendar_btn, "field 'calendarBtn'", ImageView.class);
    // Same pattern as the other clickable views: the view is cast into the field, remembered for
    // unbind, and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.select_limit_view, "field 'select_limit_view' and method 'onViewClicked'");
    target.select_limit_view = Utils.castView(view, R.id.select_limit_view, "field 'select_limit_view'", LinearLayout.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_miane, "field 'selectMiane' and method 'onViewClicked'");
    target.selectMiane = Utils.castView(view, R.id.select_miane, "field 'selectMiane'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fafangTotalNumEdit = Utils.findRequiredViewAsType(source, R.id.fafang_total_num_edit, "field 'fafangTotalNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_limit_zs, "field 'selectLimitZs' and method 'onViewClicked'");
    target.selectLimitZs = Utils.castView(view, R.id.select_limit_zs, "field 'selectLimitZs'", TextView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.costMoneyEdit = Utils.findRequiredViewAsType(source, R.id.cost_money_edit, "field 'costMoneyEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descEdit'", EditText.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
  }

  /**
   * Must be called at most once, and only after the constructor has set every field and listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChakanDaiJinquanActActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; any later access to these
    // fields sees null.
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
    target.select_limit_time = null;
    target.calendarBtn = null;
    target.select_limit_view = null;
    target.selectMiane = null;
    target.fafangTotalNumEdit = null;
    target.selectLimitZs = null;
    target.costMoneyEdit = null;
    target.descEdit = null;
    target.parent_view = null;

    // Listener removal goes through the kept views, because the target's fields were already
    // nulled above.
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
