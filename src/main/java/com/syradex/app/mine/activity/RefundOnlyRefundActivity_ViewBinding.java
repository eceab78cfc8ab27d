/*
 * Connects the refund form activity to its layout. The constructor finds each required view in a
 * source view, stores it in the activity's fields, and gives the four clickable views a debounced
 * listener that forwards to the activity's onViewClicked. It keeps those four views so that unbind
 * can detach their listeners later. Unbind clears the activity's fields and listeners and can run
 * only once per instance, because a second call throws.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class RefundOnlyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity whose fields get filled. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private RefundOnlyRefundActivity target;

  /**
   * This field and the three View fields after it hold the views that received click listeners.
   * They are kept only so unbind can remove those listeners.
   */
  private View view2131297575;

  private View view2131297390;

  private View view2131298576;

  private View view2131298760;

  @UiThread
  public RefundOnlyRefundActivity_ViewBinding(RefundOnlyRefundActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOnlyRefundActivity_ViewBinding(final RefundOnlyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before assigning it. A
    // different view type in the layout fails here with the field named, instead of failing later.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener ignores a click that follows too closely after one already handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and type-checked in one call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.product_status, "field 'productStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_status_view, "field 'productStatusView' and method 'onViewClicked'");
    target.productStatusView = Utils.castView(view, R.id.product_status_view, "field 'productStatusView'", RelativeLayout.class);
    view2131298576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_reason_view, "field 'refundReasonView' and method 'onViewClicked'");
    target.refundReasonView = Utils.castView(view, R.id.refund_reason_view, "field 'refundReasonView'", RelativeLayout.class);
    view2131298760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx1, "field 'tx1'", TextView.class);
    target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refundPrice'", TextView.class);
    target.refundIntroEdit = Utils.findRequiredViewAsType(source, R.id.refund_intro_edit, "field 'refundIntroEdit'", EditText.class);
    target.pzRecylcler = Utils.findRequiredViewAsType(source, R.id.pz_recylcler, "field 'pzRecylcler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOnlyRefundActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields on a null
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.recyclerView = null;
    target.productStatus = null;
    target.productStatusView = null;
    target.refundReason = null;
    target.refundReasonView = null;
    target.tx1 = null;
    target.refundPrice = null;
    target.refundIntroEdit = null;
    target.pzRecylcler = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which
    // themselves hold the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131298576.setOnClickListener(null);
    view2131298576 = null;
    view2131298760.setOnClickListener(null);
    view2131298760 = null;
  }
}
