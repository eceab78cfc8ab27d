/*
 * Binds an AddYouHuiTcActActivity's layout views into its fields and routes clicks on five of them
 * to its onViewClicked method. The one-argument constructor uses the window's decor view as the
 * search root and hands off to the two-argument one. That constructor looks up each view by id and
 * casts it to the field's type. For each click target it also keeps the view in a field of its own
 * and attaches a debouncing listener. unbind reverses all of this: it nulls every field it set on
 * the activity, detaches the five listeners and drops the held views, and it can run only once per
 * binding.
 */
package com.syradex.app.addact.youhuitaocan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class AddYouHuiTcActActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AddYouHuiTcActActivity target;

  /**
   * Views that received a click listener, kept here so unbind can still reach them after the
   * activity's own fields have been nulled.
   */
  private View saveView;
  private View icBackView;
  private View selectProductNameView;
  private View selectYunfeiView;
  private View selectStateView;

  @UiThread
  public AddYouHuiTcActActivity_ViewBinding(AddYouHuiTcActActivity target) {
    // The layout must already be set on the activity, because each required lookup in the other
    // constructor throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYouHuiTcActActivity_ViewBinding(final AddYouHuiTcActActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once and then cast, so the same
    // View object fills the field and gets the listener; the description string only appears in
    // the error raised when the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets share this one handler, which has to tell them apart by view id.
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
    // Views with no click handler are looked up and cast in a single step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.actNameEdit = Utils.findRequiredViewAsType(source, R.id.act_name_edit, "field 'actNameEdit'", EditText.class);
    // The field totalPriceTxt is bound to the view whose id is pro_price; the two names differ.
    target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.pro_price, "field 'totalPriceTxt'", TextView.class);
    target.selectLimitView = Utils.findRequiredViewAsType(source, R.id.select_limit_view, "field 'selectLimitView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_product_name, "field 'selectProductName' and method 'onViewClicked'");
    target.selectProductName = Utils.castView(view, R.id.select_product_name, "field 'selectProductName'", TextView.class);
    selectProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectProductView = Utils.findRequiredViewAsType(source, R.id.select_product_view, "field 'selectProductView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_yunfei, "field 'selectYunfei' and method 'onViewClicked'");
    target.selectYunfei = Utils.castView(view, R.id.select_yunfei, "field 'selectYunfei'", TextView.class);
    selectYunfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yunfeiEdit = Utils.findRequiredViewAsType(source, R.id.yunfei_edit, "field 'yunfeiEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_state, "field 'selectState' and method 'onViewClicked'");
    target.selectState = Utils.castView(view, R.id.select_state, "field 'selectState'", TextView.class);
    selectStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proRecycler = Utils.findRequiredViewAsType(source, R.id.pro_recycler, "field 'proRecycler'", RecyclerView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.yunfei_edit_view = Utils.findRequiredViewAsType(source, R.id.yunfei_edit_view, "field 'yunfei_edit_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddYouHuiTcActActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches every later call.
    this.target = null;

    // After this the activity no longer holds its views, and any of its code that reads these
    // fields gets null.
    target.save = null;
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.actNameEdit = null;
    target.totalPriceTxt = null;
    target.selectLimitView = null;
    target.selectProductName = null;
    target.selectProductView = null;
    target.selectYunfei = null;
    target.yunfeiEdit = null;
    target.selectState = null;
    target.proRecycler = null;
    target.parentView = null;
    target.yunfei_edit_view = null;

    // Each listener is removed before its reference is dropped, so the view stops calling back
    // into the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectProductNameView.setOnClickListener(null);
    selectProductNameView = null;
    selectYunfeiView.setOnClickListener(null);
    selectYunfeiView = null;
    selectStateView.setOnClickListener(null);
    selectStateView = null;
  }
}
