/*
 * Binds JinfenDetailFragment's annotated fields to views in its inflated layout and routes clicks
 * on the three tab views to onViewClicked. The constructor fills each field by id and fails if a
 * view is missing or has the wrong type. It keeps the three clickable views in fields so that
 * unbind can detach their listeners. unbind nulls every bound field on the fragment and can
 * succeed only once per instance.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;

public class JinfenDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as
   * released.
   */
  private JinfenDetailFragment target;

  /**
   * Holds the integral_detail view so unbind can remove its listener; the next two fields do the
   * same for integral_income and integral_expend.
   */
  private View view7f09031a;

  private View view7f090317;

  private View view7f090316;

  @UiThread
  public JinfenDetailFragment_ViewBinding(final JinfenDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and it puts the quoted text in the message.
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.current_integral_txt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'current_integral_txt'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_detail, "field 'integralDetail' and method 'onViewClicked'");
    target.integralDetail = Utils.castView(view, R.id.integral_detail, "field 'integralDetail'", TextView.class);
    view7f09031a = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap does not start
    // two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, the final constructor parameter, so each tab view keeps
        // the fragment reachable until its listener is removed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_income, "field 'integralIncome' and method 'onViewClicked'");
    target.integralIncome = Utils.castView(view, R.id.integral_income, "field 'integralIncome'", TextView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_expend, "field 'integralExpend' and method 'onViewClicked'");
    target.integralExpend = Utils.castView(view, R.id.integral_expend, "field 'integralExpend'", TextView.class);
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinfenDetailFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plListview = null;
    target.llNoData = null;
    target.titleName = null;
    target.current_integral_txt = null;
    target.icBack = null;
    target.jj = null;
    target.integralDetail = null;
    target.integralIncome = null;
    target.integralExpend = null;
    target.nodataTxt = null;

    // Removing the listeners drops the views' references to the fragment, which they held through
    // the captured target.
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
  }
}
