/*
 * Connects a StoreProductListActivity to the views in its layout. The constructor finds each
 * required view by id under the source view, casts it, and stores it in a field of the activity.
 * It also routes clicks on the back control to onViewClicked. unbind undoes this by clearing those
 * fields and the click listener, and it works only once per binding: a second call finds the
 * target already null and throws.
 */
package com.syradex.app.tool;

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

public class StoreProductListActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here to mean the bindings are already
   * cleared.
   */
  private StoreProductListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's icBack field has been
   * nulled.
   */
  private View icBackView;

  @UiThread
  public StoreProductListActivity_ViewBinding(StoreProductListActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreProductListActivity_ViewBinding(final StoreProductListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception that names this description, so
    // the layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each call finds and casts in one step, so a layout view of the wrong type fails during
    // binding rather than on first use.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProductListActivity target = this.target;
    // Stops a second unbind from running against an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
