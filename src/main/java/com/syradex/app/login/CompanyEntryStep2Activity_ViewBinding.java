/*
 * Connects CompanyEntryStep2Activity's annotated view fields to a view tree and routes clicks on
 * three of them to its onViewClicked. The constructor looks each id up under the source view,
 * type-checks it and stores it in the activity. It also remembers the clickable views in its own
 * fields. unbind reverses this by nulling the activity's fields and removing those listeners, and
 * it can run only once.
 */
package com.syradex.app.login;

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

import com.syradex.app.R;

public class CompanyEntryStep2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private CompanyEntryStep2Activity target;

  /**
   * The three View fields hold the clickable views only so unbind can clear their listeners later.
   */
  private View view2131297575;

  private View view2131297693;

  private View view2131297037;

  @UiThread
  public CompanyEntryStep2Activity_ViewBinding(CompanyEntryStep2Activity target) {
    // Searches the whole window from its decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEntryStep2Activity_ViewBinding(final CompanyEntryStep2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree, and the quoted text only
    // labels that error; castView then requires a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.bankOpenAccountEdit = Utils.findRequiredViewAsType(source, R.id.bank_open_account_edit, "field 'bankOpenAccountEdit'", EditText.class);
    target.bankAccountNumEdit = Utils.findRequiredViewAsType(source, R.id.bank_account_num_edit, "field 'bankAccountNumEdit'", EditText.class);
    target.kaihuhangEdit = Utils.findRequiredViewAsType(source, R.id.kaihuhang_edit, "field 'kaihuhangEdit'", EditText.class);
    target.kaihuLocationEdit = Utils.findRequiredViewAsType(source, R.id.kaihu_location_edit, "field 'kaihuLocationEdit'", EditText.class);
    target.payBankNumEdit = Utils.findRequiredViewAsType(source, R.id.pay_bank_num_edit, "field 'payBankNumEdit'", EditText.class);
    // A TextView is made clickable here, and its clicks reach onViewClicked, which opens the
    // yes/no picker for the settlement flag.
    view = Utils.findRequiredView(source, R.id.is_settlement_account_edit, "field 'isSettlementAccountEdit' and method 'onViewClicked'");
    target.isSettlementAccountEdit = Utils.castView(view, R.id.is_settlement_account_edit, "field 'isSettlementAccountEdit'", TextView.class);
    view2131297693 = view;
    // The listener captures the final target, keeping the activity reachable from this view until
    // unbind removes it; the debouncing base drops a repeat click arriving before the earlier one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settlementBankAccountNameEdit = Utils.findRequiredViewAsType(source, R.id.settlement_bank_account_name_edit, "field 'settlementBankAccountNameEdit'", EditText.class);
    target.settlementBankAccountNumberEdit = Utils.findRequiredViewAsType(source, R.id.settlement_bank_account_number_edit, "field 'settlementBankAccountNumberEdit'", EditText.class);
    target.settlementBankNameEdit = Utils.findRequiredViewAsType(source, R.id.settlement_bank_name_edit, "field 'settlementBankNameEdit'", EditText.class);
    target.settlementBankAddressEdit = Utils.findRequiredViewAsType(source, R.id.settlement_bank_address_edit, "field 'settlementBankAddressEdit'", EditText.class);
    target.settlementJiesuanBankNameEdit = Utils.findRequiredViewAsType(source, R.id.settlement_jiesuan_bank_name_edit, "field 'settlementJiesuanBankNameEdit'", EditText.class);
    target.settlementUnionBankEdit = Utils.findRequiredViewAsType(source, R.id.settlement_union_bank_edit, "field 'settlementUnionBankEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131297037 = view;
    // The submit button shares the same handler, which tells it apart from the others by the
    // clicked view's id.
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
    CompanyEntryStep2Activity target = this.target;
    // A second call throws because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code touching these fields sees null.
    target.icBack = null;
    target.titleName = null;
    target.bankOpenAccountEdit = null;
    target.bankAccountNumEdit = null;
    target.kaihuhangEdit = null;
    target.kaihuLocationEdit = null;
    target.payBankNumEdit = null;
    target.isSettlementAccountEdit = null;
    target.settlementBankAccountNameEdit = null;
    target.settlementBankAccountNumberEdit = null;
    target.settlementBankNameEdit = null;
    target.settlementBankAddressEdit = null;
    target.settlementJiesuanBankNameEdit = null;
    target.settlementUnionBankEdit = null;
    target.commit = null;

    // Clearing each listener drops the view's reference back to the activity; the saved views are
    // non-null here because the constructor assigned all three.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
