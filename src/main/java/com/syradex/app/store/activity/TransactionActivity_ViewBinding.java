/*
 * Assigns the transaction screen's back and time icons, its time, shouru and bishu text views, its
 * recycler list and its empty-state container onto TransactionActivity, with no click handling of
 * its own. Because no listeners are attached, unbind() only has to null the seven fields.
 */
package com.syradex.app.store.activity;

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

public class TransactionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private TransactionActivity target;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    this.target = target;

    // back and time are ImageViews bound as plain fields; no listener is set on either here.
    target.back = Utils.findRequiredViewAsType(source, R.id.act_transaction_back, "field 'back'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.act_transaction_time, "field 'time'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.act_transaction_timeTv, "field 'timeTv'", TextView.class);
    target.shouru = Utils.findRequiredViewAsType(source, R.id.act_transaction_shouru, "field 'shouru'", TextView.class);
    target.bishu = Utils.findRequiredViewAsType(source, R.id.act_transaction_bishu, "field 'bishu'", TextView.class);
    // Every lookup throws IllegalStateException naming the field if the id is missing or of
    // another type.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.back = null;
    target.time = null;
    target.timeTv = null;
    target.shouru = null;
    target.bishu = null;
    target.rcyview = null;
    target.llNoData = null;
  }
}
