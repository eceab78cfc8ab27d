/*
 * Binds the views of HomeFrag2's layout to the fragment's fields and sends debounced clicks on
 * three of them to its onViewClicked(View). The constructor looks up each view by id in the source
 * view, and the Utils lookups fail if a view is missing or has the wrong type. The three clickable
 * views are also kept in this object's own fields, so unbind() can still detach their listeners
 * after it has nulled the fragment's references. unbind() can run only once for each binding.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class HomeFrag2_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null value marks the binding as cleared.
   */
  private HomeFrag2 target;

  private View viewLocationTxt;

  private View viewSearchEdit;

  private View viewMessageBtn;

  @UiThread
  public HomeFrag2_ViewBinding(final HomeFrag2 target, View source) {
    this.target = target;

    View view;
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // This uses findRequiredView and then castView, not findRequiredViewAsType, because the
    // untyped view also needs a listener and must be kept for unbind(). search_edit and
    // message_btn follow the same pattern.
    view = Utils.findRequiredView(source, R.id.location_txt, "field 'locationTxt' and method 'onViewClicked'");
    target.locationTxt = Utils.castView(view, R.id.location_txt, "field 'locationTxt'", TextView.class);
    viewLocationTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because all three views share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
    viewSearchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onViewClicked'");
    target.messageBtn = Utils.castView(view, R.id.message_btn, "field 'messageBtn'", ImageView.class);
    viewMessageBtn = view;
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
    HomeFrag2 target = this.target;
    // A second call throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.swipeLayout = null;
    target.locationTxt = null;
    target.searchEdit = null;
    target.messageBtn = null;

    // Removing the listeners drops the anonymous listeners, and each of them holds the fragment.
    viewLocationTxt.setOnClickListener(null);
    viewLocationTxt = null;
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewMessageBtn.setOnClickListener(null);
    viewMessageBtn = null;
  }
}
