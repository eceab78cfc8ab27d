/*
 * Binds and unbinds the two list views of Classifyragment for ButterKnife. The constructor looks
 * up each view in the inflated layout by id and assigns it to the fragment's field, and unbind
 * clears those fields again.
 */
package com.syradex.app.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class Classifyragment_ViewBinding implements Unbinder {
  private Classifyragment target;

  @UiThread
  public Classifyragment_ViewBinding(Classifyragment target, View source) {
    this.target = target;

    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Classifyragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
  }
}
