/*
 * Wires four views from an inflated layout into fields of a StoreMsgListragment and releases them
 * again. The constructor looks each view up by id under source and assigns it to the target.
 * unbind nulls those fields and drops its own reference to the target, so a second unbind throws.
 */
package com.syradex.app.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class StoreMsgListragment_ViewBinding implements Unbinder {
  private StoreMsgListragment target;

  @UiThread
  public StoreMsgListragment_ViewBinding(StoreMsgListragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent under
    // source or the view found is not of the given type.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMsgListragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
  }
}
