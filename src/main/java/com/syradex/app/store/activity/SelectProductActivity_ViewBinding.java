/*
 * Binds the views of a SelectProductActivity layout onto the activity's fields and connects three
 * clickable views to its onViewClicked handler, then undoes all of it in unbind. The constructor
 * finds each view by id under a root view, casts it to the field's type and stores it on the
 * target. The three click sources are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind can succeed only once, because it clears the target reference
 * before anything else and later calls find it null.
 */
package com.syradex.app.store.activity;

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

public class SelectProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private SelectProductActivity target;

  /**
   * This and the next two fields hold the clickable views only so unbind can remove the listeners
   * attached to them.
   */
  private View icBackView;

  private View cancelBtnView;

  private View finishBtnView;

  @UiThread
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view;
    // onViewClicked tells the three sources apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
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
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finish_btn' and method 'onViewClicked'");
    target.finish_btn = Utils.castView(view, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    finishBtnView = view;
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
    SelectProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above instead of
    // running twice.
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

    // Removing the listeners drops the anonymous listeners' references to the target that the
    // views still hold.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
