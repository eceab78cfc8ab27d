/*
 * Binds the ivImage field of StoreImgAdapter.MyViewHolder to the fuli_item_img view and clears it
 * again on unbind, as ButterKnife's Unbinder contract requires. The lookup happens in the
 * constructor, and unbind can succeed only once per binding.
 */
package com.syradex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class StoreImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StoreImgAdapter.MyViewHolder target;

  @UiThread
  public StoreImgAdapter$MyViewHolder_ViewBinding(StoreImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView; the
    // quoted field name appears in that error message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.fuli_item_img, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreImgAdapter.MyViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
