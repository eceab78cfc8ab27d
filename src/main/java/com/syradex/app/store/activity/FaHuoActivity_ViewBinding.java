/*
 * Connects FaHuoActivity's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. It also hooks ic_back and confirm to onViewClicked through debouncing listeners. unbind
 * undoes all of this in one pass. The binding keeps the target and the two clicked views so that
 * unbind can clear exactly what the constructor set.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class FaHuoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private FaHuoActivity target;

  /**
   * Kept only so unbind can remove the click listener; confirmView below serves the same purpose.
   */
  private View icBackView;

  private View confirmView;

  @UiThread
  public FaHuoActivity_ViewBinding(FaHuoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover everything that
    // setContentView inflated; it must be called after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaHuoActivity_ViewBinding(final FaHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description when the layout has no
    // view with the id.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread resets it, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Does the lookup and the cast in one call, and fails when the view is missing or has a
    // different type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingContractPhone = Utils.findRequiredViewAsType(source, R.id.shipping_contract_phone, "field 'shippingContractPhone'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SuperRecyclerView.class);
    target.selectPostage = Utils.findRequiredViewAsType(source, R.id.select_postage, "field 'selectPostage'", TextView.class);
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'numEdit'", EditText.class);
    target.markEdit = Utils.findRequiredViewAsType(source, R.id.mark_edit, "field 'markEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaHuoActivity target = this.target;
    // A second unbind call lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.shippingContractName = null;
    target.shippingContractPhone = null;
    target.shippingAddressTxt = null;
    target.recycler_view = null;
    target.selectPostage = null;
    target.numEdit = null;
    target.markEdit = null;
    target.confirm = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
