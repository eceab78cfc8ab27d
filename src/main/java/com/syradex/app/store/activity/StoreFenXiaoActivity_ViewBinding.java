/*
 * Attaches StoreFenXiaoActivity's back button, title, finish button, empty-state views and
 * recycler list, and forwards clicks on both buttons to the same onViewClicked(View). Lookups run
 * in the order shown, so ic_back already has its listener when a later missing id throws.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class StoreFenXiaoActivity_ViewBinding implements Unbinder {
  private StoreFenXiaoActivity target;

  private View icBackView;

  private View finishBtnView;

  @UiThread
  public StoreFenXiaoActivity_ViewBinding(StoreFenXiaoActivity target) {
    // The default root is the window's decor view, so every id below must be in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreFenXiaoActivity_ViewBinding(final StoreFenXiaoActivity target, View source) {
    this.target = target;

    View view;
    // ic_back is both stored as a LinearLayout field and given a listener; castView throws
    // IllegalStateException if the found view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    // Shares onViewClicked(View) with the back button; the received view is how the two clicks
    // differ.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The list id here is recycler_view while the field is named rcyview.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFenXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.rcyview = null;

    // Both listeners are removed after the fields are nulled; the separate view references keep
    // this possible.
    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
