/*
 * Binds the five views that a video item row needs onto a ShiPinItemGoodsAdapter.MyViewHolder, and
 * releases them again. The constructor looks up each view by id in the row's root and casts it,
 * and it fails if any view is absent; unbind must then run at most once.
 */
package com.syradex.app.view.activity.shipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.CustomJzvd.MyJzvdStd;
import com.syradex.app.R;

public class ShiPinItemGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShiPinItemGoodsAdapter.MyViewHolder target;

  @UiThread
  public ShiPinItemGoodsAdapter$MyViewHolder_ViewBinding(ShiPinItemGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing or mistyped view fails with a readable message.
    target.bainji = Utils.findRequiredViewAsType(source, R.id.bainji, "field 'bainji'", LinearLayout.class);
    target.ll_delect = Utils.findRequiredViewAsType(source, R.id.ll_delect, "field 'll_delect'", LinearLayout.class);
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", LinearLayout.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", MyJzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiPinItemGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bainji = null;
    target.ll_delect = null;
    target.item_view = null;
    target.iv_1 = null;
    target.jz_video = null;
  }
}
