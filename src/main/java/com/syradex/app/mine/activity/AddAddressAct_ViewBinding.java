package com.syradex.app.mine.activity;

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

public class AddAddressAct_ViewBinding implements Unbinder {
  private AddAddressAct target;

  /**
   * Searches from the window's decor view, so AddAddressAct's content view must already be set
   * when this constructor runs.
   */
  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target, View source) {
    // The same eleven ids and field types as the AddAddressAct2 binding are looked up here, now on
    // an AddAddressAct target.
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the layout lacks that id or the
    // view is of another class.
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

  /**
   * A second call throws because target is already null; the first call clears every bound field
   * so the activity no longer refers to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAddressAct target = this.target;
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
