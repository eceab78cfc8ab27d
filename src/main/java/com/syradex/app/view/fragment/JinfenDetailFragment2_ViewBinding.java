/*
 * Fills the plListview and llNoData fields of a JinfenDetailFragment2 from the given root view and
 * sets them back to null on unbind; a second unbind throws IllegalStateException.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;

public class JinfenDetailFragment2_ViewBinding implements Unbinder {
  private JinfenDetailFragment2 target;

  @UiThread
  public JinfenDetailFragment2_ViewBinding(JinfenDetailFragment2 target, View source) {
    this.target = target;

    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinfenDetailFragment2 target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plListview = null;
    target.llNoData = null;
  }
}
