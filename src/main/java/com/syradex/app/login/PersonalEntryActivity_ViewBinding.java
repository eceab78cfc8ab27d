/*
 * Finds the views of a PersonalEntryActivity layout, stores them in the activity's fields and
 * sends clicks on five of them to its onViewClicked(View). The constructor looks up each view by
 * id under a root view, casts it to the field's widget type and assigns it to the target. The five
 * clickable views are also kept in this object's own fields. That way unbind can still remove
 * their listeners after it has nulled the target's fields. Construction needs an inflated layout,
 * and unbind can succeed only once.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class PersonalEntryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PersonalEntryActivity target;

  /**
   * The clickable views are held here as well as on the target. unbind nulls the target's fields
   * first and still needs these references to remove the listeners.
   */
  private View icBackView;

  private View selectAddressViewView;

  private View businessLicenceNumberElectronicImgView;

  private View businessLicenceNumberElectronicnImgView;

  private View commitView;

  @UiThread
  public PersonalEntryActivity_ViewBinding(PersonalEntryActivity target) {
    // Uses the window's decor view as the lookup root, so this form must run after setContentView
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalEntryActivity_ViewBinding(final PersonalEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The quoted description names the
    // field and method that needed it, so the error points straight at this binding.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout, so changing the widget type in the
    // layout also requires changing the field's type.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by the view
    // it receives. The debouncing listener drops clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    target.selectAddressTxt = Utils.findRequiredViewAsType(source, R.id.select_address_txt, "field 'selectAddressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'selectAddressView' and method 'onViewClicked'");
    target.selectAddressView = Utils.castView(view, R.id.select_address_view, "field 'selectAddressView'", LinearLayout.class);
    selectAddressViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressDetailEdit = Utils.findRequiredViewAsType(source, R.id.address_detail_edit, "field 'addressDetailEdit'", EditText.class);
    target.registMoneyEdit = Utils.findRequiredViewAsType(source, R.id.regist_money_edit, "field 'registMoneyEdit'", EditText.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.userPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_phone_edit, "field 'userPhoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
    target.homeAddressEdit = Utils.findRequiredViewAsType(source, R.id.home_address_edit, "field 'homeAddressEdit'", EditText.class);
    target.businessLicenceStartEdit = Utils.findRequiredViewAsType(source, R.id.business_licence_start_edit, "field 'businessLicenceStartEdit'", EditText.class);
    target.yyzzEndEdit = Utils.findRequiredViewAsType(source, R.id.yyzz_end_edit, "field 'yyzzEndEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_licence_number_electronic_img, "field 'businessLicenceNumberElectronicImg' and method 'onViewClicked'");
    target.businessLicenceNumberElectronicImg = Utils.castView(view, R.id.business_licence_number_electronic_img, "field 'businessLicenceNumberElectronicImg'", ImageView.class);
    businessLicenceNumberElectronicImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id differs from the previous one only by the extra 'n', so the two image views are
    // separate bindings with separate listeners.
    view = Utils.findRequiredView(source, R.id.business_licence_number_electronicn_img, "field 'businessLicenceNumberElectronicnImg' and method 'onViewClicked'");
    target.businessLicenceNumberElectronicnImg = Utils.castView(view, R.id.business_licence_number_electronicn_img, "field 'businessLicenceNumberElectronicnImg'", ImageView.class);
    businessLicenceNumberElectronicnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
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
    PersonalEntryActivity target = this.target;
    // A second unbind, or one after the target was released, fails here instead of writing to
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the activity's views be collected once the screen is gone.
    // Any read of these fields after unbind sees null.
    target.icBack = null;
    target.titleName = null;
    target.companyNameEdit = null;
    target.selectAddressTxt = null;
    target.selectAddressView = null;
    target.addressDetailEdit = null;
    target.registMoneyEdit = null;
    target.userNameEdit = null;
    target.userPhoneEdit = null;
    target.emailEdit = null;
    target.idcardEdit = null;
    target.homeAddressEdit = null;
    target.businessLicenceStartEdit = null;
    target.yyzzEndEdit = null;
    target.businessLicenceNumberElectronicImg = null;
    target.businessLicenceNumberElectronicnImg = null;
    target.commit = null;

    // Each anonymous listener captures the target activity, so the listeners are removed from the
    // views themselves. Otherwise the view tree would keep the activity reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectAddressViewView.setOnClickListener(null);
    selectAddressViewView = null;
    businessLicenceNumberElectronicImgView.setOnClickListener(null);
    businessLicenceNumberElectronicImgView = null;
    businessLicenceNumberElectronicnImgView.setOnClickListener(null);
    businessLicenceNumberElectronicnImgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
