/*
 * Binds the activity's annotated view fields to views found under a given root, and routes clicks
 * on ic_back and finish_btn to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every bound field, detaches
 * both click listeners and can run only once.
 */
package com.syradex.app.addact.pintuan;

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

public class ZutuanDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZutuanDetailListActivity target;

  /**
   * Kept so unbind can remove the ic_back click listener.
   */
  private View view2131297575;

  /**
   * Kept so unbind can remove the finish_btn click listener.
   */
  private View view2131297390;

  @UiThread
  public ZutuanDetailListActivity_ViewBinding(ZutuanDetailListActivity target) {
    // The content view must already be set, because every view is looked up under the decor view
    // and the required lookups throw if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZutuanDetailListActivity_ViewBinding(final ZutuanDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // ic_back is both a bound field and a click target, so it is found once as a plain View, then
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZutuanDetailListActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.titleRightBtn = null;
    target.xtablayout = null;

    // Removing the listeners drops their references to target.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
