/*
 * Connects the activity's view fields to views looked up by id in the activity's layout. It routes
 * clicks on the back, clear and finish views to `onViewClicked` through debouncing listeners.
 * `unbind` clears all of these links again. A missing required id fails binding with an error
 * naming the field.
 */
package com.syradex.app.addact.xianshizhekou;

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

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SelectZheKouProductAddActivity_ViewBinding implements Unbinder {
  private SelectZheKouProductAddActivity target;

  /**
   * Holds the back view so that `unbind` can remove its click listener. The next two fields do the
   * same for the clear and finish views.
   */
  private View view2131297575;

  private View view2131296923;

  private View view2131297390;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, which is why
   * `onCreate` calls `setContentView` before binding.
   */
  @UiThread
  public SelectZheKouProductAddActivity_ViewBinding(SelectZheKouProductAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectZheKouProductAddActivity_ViewBinding(final SelectZheKouProductAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so one quick
    // double tap on finish does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.pro_list_botoom_view = Utils.findRequiredViewAsType(source, R.id.pro_list_botoom_view, "field 'pro_list_botoom_view'", LinearLayout.class);
    // This binds the `confirm_btn` from the activity's own layout. The popup looks up its separate
    // confirm button by hand.
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finish_btn' and method 'onViewClicked'");
    target.finish_btn = Utils.castView(view, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    view2131297390 = view;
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
    SelectZheKouProductAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so a repeated or re-entrant unbind fails fast rather
    // than clearing twice.
    this.target = null;

    target.icBack = null;
    target.searchEdit = null;
    target.cancelBtn = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.search_view = null;
    target.pro_list_botoom_view = null;
    target.confirm_btn = null;
    target.title_name = null;
    target.finish_btn = null;

    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
