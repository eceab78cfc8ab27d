/*
 * Connects AddAddressAct1's annotated view fields to the widgets in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument one looks up each id under the given root and assigns the view cast to the field's
 * type. unbind clears the stored target first, then nulls every bound field. A second call throws.
 */
package com.syradex.app.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class AddAddressAct1_ViewBinding implements Unbinder {
  private AddAddressAct1 target;

  @UiThread
  public AddAddressAct1_ViewBinding(AddAddressAct1 target) {
    // Uses the whole window as the search root, so setContentView has to have run before this
    // point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressAct1_ViewBinding(AddAddressAct1 target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has a different type. The quoted
    // field name is used in that error message.
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", EditText.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", EditText.class);
    target.consigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.consignee_detail_address, "field 'consigneeDetailAddress'", EditText.class);
    target.postcodeEdit = Utils.findRequiredViewAsType(source, R.id.postcode_edit, "field 'postcodeEdit'", EditText.class);
    target.setDefaultBtn = Utils.findRequiredViewAsType(source, R.id.set_default_btn, "field 'setDefaultBtn'", ImageView.class);
    target.consignee_address = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consignee_address'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressAct1 target = this.target;
    // Clearing target before nulling the fields makes any second unbind fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeDetailAddress = null;
    target.postcodeEdit = null;
    target.setDefaultBtn = null;
    target.consignee_address = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.save = null;
    target.titleView = null;
  }
}
