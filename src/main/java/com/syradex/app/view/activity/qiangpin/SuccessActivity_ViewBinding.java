/*
 * Binds a SuccessActivity's single recycler view field from its layout, with no click handlers.
 * The one-argument constructor roots the lookup at the window's decor view. unbind nulls the field
 * and throws if it is called a second time.
 */
package com.syradex.app.view.activity.qiangpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
    this.target = target;

    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
  }
}
