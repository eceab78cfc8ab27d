/*
 * Connects SelectBargainProductActivity's view fields and click handler to its layout, and later
 * disconnects them. The constructor looks up each view by id in a root view and stores it into the
 * activity's package-visible field. For the back, cancel and confirm views it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind, allowed once, nulls those
 * fields and removes the three listeners.
 */
package com.syradex.app.addact.kanjia;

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

public class SelectBargainProductActivity_ViewBinding implements Unbinder {
  private SelectBargainProductActivity target;

  private View icBackView;

  private View cancelBtnView;

  private View finishBtnView;

  @UiThread
  public SelectBargainProductActivity_ViewBinding(SelectBargainProductActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBargainProductActivity_ViewBinding(final SelectBargainProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one call before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and cast in one step; a view of the wrong type also
    // raises an error naming the field.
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
    SelectBargainProductActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; endLoadingOnError checks rcyview for that
    // case.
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

    // The three clickable views are kept only so their listeners can be detached here, which
    // releases the references to target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
