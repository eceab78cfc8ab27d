/*
 * Fills ShipmentActivity's customer, address, list, express-number, remarks, status and spinner
 * fields from a root view, and routes clicks on the back icon and the confirm text to
 * target.onViewClicked(View). Those two clickable views have no field on the activity; only this
 * binding keeps them, which is why unbind() can still reach them to detach the listeners.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

import org.angmarch.views.NiceSpinner;

public class ShipmentActivity_ViewBinding implements Unbinder {
  private ShipmentActivity target;

  private View icBackView;

  private View tvConfirmView;

  @UiThread
  public ShipmentActivity_ViewBinding(ShipmentActivity target) {
    // Without an explicit root the search starts at the activity window's decor view, so the
    // activity's content must already be in place when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentActivity_ViewBinding(final ShipmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerTel = Utils.findRequiredViewAsType(source, R.id.tv_customer_tel, "field 'tvCustomerTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The EditText and NiceSpinner fields are only assigned; no listeners are attached to them
    // here.
    target.et_express = Utils.findRequiredViewAsType(source, R.id.et_express, "field 'et_express'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
    // Method-only binding: the description names just onViewClicked, and the view reference
    // survives only in icBackView.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm and back share one handler, so the passed view is the only thing telling a back
    // click from a confirm click.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    ShipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() fail at the null check above.
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerTel = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.titleName = null;
    target.et_express = null;
    target.et_remarks = null;
    target.tvStatus = null;
    target.nice_spinner = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
