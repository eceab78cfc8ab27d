/*
 * Connects DianpuMessageActivity's fields to views found by id in the given root, and sends clicks
 * on ic_back, tv1 and ll_change_logo to its onViewClicked(View). The constructor must run once the
 * activity's layout is in place. Each lookup is required, so Butter Knife's Utils throws when a
 * view is missing or has another type. unbind() then nulls the fields and detaches the three
 * listeners, and may run only once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class DianpuMessageActivity_ViewBinding implements Unbinder {
  private DianpuMessageActivity target;

  /**
   * Each of these three holds a clicked view only so that unbind() can remove its listener later.
   */
  private View icBackView;

  private View tv1View;

  private View llChangeLogoView;

  @UiThread
  public DianpuMessageActivity_ViewBinding(DianpuMessageActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianpuMessageActivity_ViewBinding(final DianpuMessageActivity target, View source) {
    this.target = target;

    View view;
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
    target.head_image = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'head_image'", ImageView.class);
    target.select_store_type_txt = Utils.findRequiredViewAsType(source, R.id.select_store_type_txt, "field 'select_store_type_txt'", TextView.class);
    target.select_cate_area_txt = Utils.findRequiredViewAsType(source, R.id.select_cate_area_txt, "field 'select_cate_area_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Bound for its click only, with no field on the activity, so llChangeLogoView is the sole
    // reference kept to this view.
    view = Utils.findRequiredView(source, R.id.ll_change_logo, "method 'onViewClicked'");
    llChangeLogoView = view;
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
    DianpuMessageActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.head_image = null;
    target.select_store_type_txt = null;
    target.select_cate_area_txt = null;
    target.tv1 = null;
    target.tv2 = null;

    // The anonymous listeners close over target, so they are removed as well as the fields being
    // nulled.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    llChangeLogoView.setOnClickListener(null);
    llChangeLogoView = null;
  }
}
