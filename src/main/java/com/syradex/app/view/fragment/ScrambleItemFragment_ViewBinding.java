/*
 * Butter Knife binding that finds the list and no-data views by id in source and stores them in
 * the fragment's fields. unbind clears them and may be called only once.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ScrambleItemFragment_ViewBinding implements Unbinder {
  private ScrambleItemFragment target;

  @UiThread
  public ScrambleItemFragment_ViewBinding(ScrambleItemFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is another type, naming the field in the message.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrambleItemFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
    target.noView = null;
  }
}
