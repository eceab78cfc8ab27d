/*
 * Binds the store-order screen's tab layout, title bar, two recycler lists, empty-state views and
 * two text tabs from a caller-supplied root view onto MyStoreOrderAct. Four views share one
 * handler: finish_btn, ic_back, tv1 and tv2 each get a debouncing listener that forwards the
 * clicked view to target.onViewClicked(View), so the activity tells them apart by the view it
 * receives. Only the two-argument constructor exists, so the caller chooses which root to search.
 * unbind() must follow a completed constructor and may run once; it nulls every bound field and
 * detaches all four listeners.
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

import com.androidkun.xtablayout.XTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class MyStoreOrderAct_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses null to detect a repeated call.
   */
  private MyStoreOrderAct target;

  /**
   * The four *View fields hold the clickable views so unbind() can clear their listeners
   * independently of the target's fields.
   */
  private View finishBtnView;

  private View icBackView;

  private View tv1View;

  private View tv2View;

  @UiThread
  public MyStoreOrderAct_ViewBinding(final MyStoreOrderAct target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped first, cast for the field, then given a
    // listener.
    View view;
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview1 = Utils.findRequiredViewAsType(source, R.id.rcyview1, "field 'rcyview1'", SuperRecyclerView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // tv1 and tv2 go through the same onViewClicked(View) as the title-bar buttons; their ids are
    // the only distinction.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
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
    MyStoreOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind() throws instead of running twice.
    this.target = null;

    target.xtablayout = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleName = null;
    target.icBack = null;
    target.titleView = null;
    target.rcyview1 = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.tv1 = null;
    target.tv2 = null;

    // Removing the listeners drops the captured target reference held by each view.
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
