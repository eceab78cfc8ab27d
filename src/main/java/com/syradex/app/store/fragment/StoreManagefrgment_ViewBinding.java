/*
 * Binds StoreManagefrgment's back button, title, tab layout, recycler list and empty-state views
 * from a caller-supplied root, and routes debounced back clicks to the no-argument
 * onViewClicked(). unbind() nulls the seven fields and removes the back listener; it may run only
 * once after construction.
 */
package com.syradex.app.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class StoreManagefrgment_ViewBinding implements Unbinder {
  private StoreManagefrgment target;

  /**
   * Keeps the back view so its listener can still be cleared once target.icBack is null.
   */
  private View icBackView;

  @UiThread
  public StoreManagefrgment_ViewBinding(final StoreManagefrgment target, View source) {
    this.target = target;

    View view;
    // Found untyped, then cast to LinearLayout for the field, so the same instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded; the target method takes no argument.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagefrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // The anonymous listener captures target, so removing it lets the fragment be collected.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
