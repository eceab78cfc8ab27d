/*
 * Binds the recycler list, add button and empty-state views of ProductClassifyFragment from a
 * supplied root view, and sends debounced add-button clicks to the no-argument onViewClicked().
 * unbind() clears all five fields and the add-button listener, and fails if called twice.
 */
package com.syradex.app.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ProductClassifyFragment_ViewBinding implements Unbinder {
  private ProductClassifyFragment target;

  /**
   * Held so the listener can be removed after target.addBtn is nulled.
   */
  private View addBtnView;

  @UiThread
  public ProductClassifyFragment_ViewBinding(final ProductClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    // castView throws IllegalStateException if the add_btn view is not a Button.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since the target method takes none.
        target.onViewClicked();
      }
    });
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() throw instead of running again.
    this.target = null;

    target.rcyview = null;
    target.addBtn = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
