/*
 * Binds the views of the AddDaiJinquanActActivity layout into that activity's fields and routes
 * clicks on six of them to its onViewClicked handler. The constructor looks up each id under a
 * source view, checks the view's type and stores it on the target. For each clickable view it also
 * keeps its own reference. unbind later uses those references to detach the listeners and clears
 * every field it set. unbind must follow construction and may run only once, since a second call
 * throws.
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

public class AddDaiJinquanActActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddDaiJinquanActActivity target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still reach them to
   * remove listeners after the target's fields are nulled.
   */
  private View saveView;
  private View icBackView;
  private View selectProductClickView;
  private View selectLimitViewClick;
  private View selectMianeClickView;
  private View selectLimitZsClickView;

  @UiThread
  public AddDaiJinquanActActivity_ViewBinding(AddDaiJinquanActActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's window; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDaiJinquanActActivity_ViewBinding(final AddDaiJinquanActActivity target, View source) {
    // findRequiredView throws when an id is absent, and castView throws when the view is not of
    // the named class; the message strings name the field and method for that error.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, guarding each of these views against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same handler, which tells the views apart by the clicked
        // view's id.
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
    selectProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast, and no extra reference is kept
    // for them.
    target.select_product_name = Utils.findRequiredViewAsType(source, R.id.select_product_name, "field 'select_product_name'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.actNameEdit = Utils.findRequiredViewAsType(source, R.id.act_name_edit, "field 'actNameEdit'", EditText.class);
    target.select_limit_time = Utils.findRequiredViewAsType(source, R.id.select_limit_time, "field 'select_limit_time'", TextView.class);
    target.calendarBtn = Utils.findRequiredViewAsType(source, R.id.calendar_btn, "field 'calendarBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_limit_view, "field 'select_limit_view' and method 'onViewClicked'");
    target.select_limit_view = Utils.castView(view, R.id.select_limit_view, "field 'select_limit_view'", LinearLayout.class);
    selectLimitViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_miane, "field 'selectMiane' and method 'onViewClicked'");
    target.selectMiane = Utils.castView(view, R.id.select_miane, "field 'selectMiane'", TextView.class);
    selectMianeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fafangTotalNumEdit = Utils.findRequiredViewAsType(source, R.id.fafang_total_num_edit, "field 'fafangTotalNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_limit_zs, "field 'selectLimitZs' and method 'onViewClicked'");
    target.selectLimitZs = Utils.castView(view, R.id.select_limit_zs, "field 'selectLimitZs'", TextView.class);
    selectLimitZsClickView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    AddDaiJinquanActActivity target = this.target;
    // The first unbind nulled target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.select_limit_time = null;
    target.calendarBtn = null;
    target.select_limit_view = null;
    target.selectMiane = null;
    target.fafangTotalNumEdit = null;
    target.selectLimitZs = null;
    target.costMoneyEdit = null;
    target.descEdit = null;
    target.parent_view = null;

    // Listeners are detached through the saved references because the target's fields were nulled
    // just above; otherwise the views would keep listeners that hold the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectProductClickView.setOnClickListener(null);
    selectProductClickView = null;
    selectLimitViewClick.setOnClickListener(null);
    selectLimitViewClick = null;
    selectMianeClickView.setOnClickListener(null);
    selectMianeClickView = null;
    selectLimitZsClickView.setOnClickListener(null);
    selectLimitZsClickView = null;
  }
}
