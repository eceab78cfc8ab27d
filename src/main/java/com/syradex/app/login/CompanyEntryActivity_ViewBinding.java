/*
 * Connects CompanyEntryActivity's view fields and its single click handler to the views under a
 * given root. The constructor looks up each view by id, type-checks it and assigns it into the
 * activity's field. For four of the views it also installs a click listener that forwards to
 * onViewClicked, and it keeps those four views in its own fields so unbind can later detach their
 * listeners. Binding needs the activity's layout to be in place already. unbind may run only once,
 * and after it the activity's view fields are null.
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

public class CompanyEntryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is held until unbind, which sets it to null and then
   * uses that null to reject a second call.
   */
  private CompanyEntryActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners set on them; the next three
   * fields do the same for the other clickable views.
   */
  private View view2131297575;

  private View view2131298931;

  private View view2131299814;

  private View view2131297037;

  @UiThread
  public CompanyEntryActivity_ViewBinding(CompanyEntryActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; if the layout is not set yet the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEntryActivity_ViewBinding(final CompanyEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the quoted description
    // only feeds that error message; castView then fails unless the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener; the debouncing base class ignores a repeat click that arrives
    // before the previous one has been handled on the UI thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    target.registMoneyEdit = Utils.findRequiredViewAsType(source, R.id.regist_money_edit, "field 'registMoneyEdit'", EditText.class);
    target.selectAddressTxt = Utils.findRequiredViewAsType(source, R.id.select_address_txt, "field 'selectAddressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address_view, "field 'selectAddressView' and method 'onViewClicked'");
    target.selectAddressView = Utils.castView(view, R.id.select_address_view, "field 'selectAddressView'", LinearLayout.class);
    view2131298931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressDetailEdit = Utils.findRequiredViewAsType(source, R.id.address_detail_edit, "field 'addressDetailEdit'", EditText.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.userPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_phone_edit, "field 'userPhoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.farenNameEdit = Utils.findRequiredViewAsType(source, R.id.faren_name_edit, "field 'farenNameEdit'", EditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
    target.farenPhoneEdit = Utils.findRequiredViewAsType(source, R.id.faren_phone_edit, "field 'farenPhoneEdit'", EditText.class);
    target.zuzhiEdit = Utils.findRequiredViewAsType(source, R.id.zuzhi_edit, "field 'zuzhiEdit'", EditText.class);
    target.shuiwuEdit = Utils.findRequiredViewAsType(source, R.id.shuiwu_edit, "field 'shuiwuEdit'", EditText.class);
    target.yyzzEdit = Utils.findRequiredViewAsType(source, R.id.yyzz_edit, "field 'yyzzEdit'", EditText.class);
    target.yyzzLocationEdit = Utils.findRequiredViewAsType(source, R.id.yyzz_location_edit, "field 'yyzzLocationEdit'", EditText.class);
    target.yyzzStartTimeEdit = Utils.findRequiredViewAsType(source, R.id.yyzz_start_time_edit, "field 'yyzzStartTimeEdit'", EditText.class);
    target.yyzzEndEdit = Utils.findRequiredViewAsType(source, R.id.yyzz_end_edit, "field 'yyzzEndEdit'", EditText.class);
    target.jyfwEdit = Utils.findRequiredViewAsType(source, R.id.jyfw_edit, "field 'jyfwEdit'", EditText.class);
    // The target field is an ImageView here, so a layout with a different view type at this id
    // fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzzImg' and method 'onViewClicked'");
    target.yyzzImg = Utils.castView(view, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    view2131299814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four clickable views share one handler, so onViewClicked must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131297037 = view;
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
    CompanyEntryActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; after this, any access to
    // them in the activity yields null.
    target.icBack = null;
    target.titleName = null;
    target.companyNameEdit = null;
    target.registMoneyEdit = null;
    target.selectAddressTxt = null;
    target.selectAddressView = null;
    target.addressDetailEdit = null;
    target.userNameEdit = null;
    target.userPhoneEdit = null;
    target.emailEdit = null;
    target.farenNameEdit = null;
    target.idcardEdit = null;
    target.farenPhoneEdit = null;
    target.zuzhiEdit = null;
    target.shuiwuEdit = null;
    target.yyzzEdit = null;
    target.yyzzLocationEdit = null;
    target.yyzzStartTimeEdit = null;
    target.yyzzEndEdit = null;
    target.jyfwEdit = null;
    target.yyzzImg = null;
    target.commit = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; these fields are non-null here because the constructor set all four
    // before unbind can run.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298931.setOnClickListener(null);
    view2131298931 = null;
    view2131299814.setOnClickListener(null);
    view2131299814 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
