/*
 * Connects FragmentFaHuo's annotated fields to views looked up by id in the inflated layout, and
 * sends clicks on the my_address view to onViewClicked. ButterKnife.bind creates it, and unbind
 * undoes both steps.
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

public class FragmentFaHuo_ViewBinding implements Unbinder {
  private FragmentFaHuo target;

  private View myAddressView;

  @UiThread
  public FragmentFaHuo_ViewBinding(final FragmentFaHuo target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", LinearLayout.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_address, "method 'onViewClicked'");
    myAddressView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it calls
    // the fragment.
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
    FragmentFaHuo target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.plListview = null;
    target.kongbaiyeImg = null;
    target.title_view = null;
    target.nodataTxt = null;

    // Removing the listener drops its reference to the fragment.
    myAddressView.setOnClickListener(null);
    myAddressView = null;
  }
}
