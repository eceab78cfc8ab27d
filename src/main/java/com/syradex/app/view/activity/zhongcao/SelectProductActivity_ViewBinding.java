/*
 * Binds SelectProductActivity's fields to views in its layout, routes clicks on the back and
 * cancel buttons to onViewClicked, and undoes all of it in unbind. The constructor must run after
 * the activity's content view is set, because every lookup is required and fails when the id is
 * missing. unbind may run only once.
 */
package com.syradex.app.view.activity.zhongcao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  private View icBackView;

  private View cancelBtnView;

  @UiThread
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    // With no source given, views are searched from the window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener.
    icBackView = view;
    // Both buttons call the same onViewClicked, which must tell them apart by the view passed in.
    // The debouncing listener drops a click that follows another too closely.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductActivity target = this.target;
    // A second call throws here, before the nulled view fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.icBack = null;
    target.searchEdit = null;
    target.cancelBtn = null;
    target.rcyview = null;

    // Removing the listeners drops their hold on the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
