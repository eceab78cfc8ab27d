/*
 * Binds the views of a FragmentTuiHuo from a given root view into the fragment's fields and sends
 * clicks on the my_address view to its onViewClicked. The constructor runs on the UI thread once
 * the layout holding these ids exists. unbind reverses the binding by nulling the fields and
 * detaching the listener, and it may be called only once.
 */
package com.syradex.app.view.activity.address;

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
import com.syradex.app.utils.library.PullToRefreshListView;

public class FragmentTuiHuo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private FragmentTuiHuo target;

  /**
   * Kept only so unbind can detach the click listener, because this view has no matching field on
   * the fragment.
   */
  private View view2131298194;

  @UiThread
  public FragmentTuiHuo_ViewBinding(final FragmentTuiHuo target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another class.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", LinearLayout.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_address, "method 'onViewClicked'");
    view2131298194 = view;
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
    FragmentTuiHuo target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.plListview = null;
    target.kongbaiyeImg = null;
    target.title_view = null;
    target.nodataTxt = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    view2131298194.setOnClickListener(null);
    view2131298194 = null;
  }
}
