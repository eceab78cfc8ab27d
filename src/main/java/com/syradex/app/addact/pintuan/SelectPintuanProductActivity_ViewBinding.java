/*
 * Connects SelectPintuanProductActivity's view fields and click handler to the inflated layout,
 * and undoes that on unbind. The constructor finds each view by id in source, casts it to the
 * field's type and stores it on the target. The back, clear and confirm views also get a
 * ButterKnife DebouncingOnClickListener, which forwards the clicked view to target.onViewClicked.
 * unbind works only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.syradex.app.addact.pintuan;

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

public class SelectPintuanProductActivity_ViewBinding implements Unbinder {
  private SelectPintuanProductActivity target;

  private View icBackView;
  private View cancelBtnView;
  private View finishBtnView;

  @UiThread
  public SelectPintuanProductActivity_ViewBinding(SelectPintuanProductActivity target) {
    // Searches from the window's decor view, so every bound id must be in the content view that
    // setContentView put in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPintuanProductActivity_ViewBinding(final SelectPintuanProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // The view is also kept in its own field so unbind can remove its listener after the target's
    // fields are cleared.
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SelectPintuanProductActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops their reference to the target, so these views no longer reach
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
