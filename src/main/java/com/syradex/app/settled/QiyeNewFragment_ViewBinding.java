/*
 * Connects QiyeNewFragment's annotated fields and its click handler to the inflated layout, and
 * undoes that wiring on request. The constructor looks up each view by id and stores it in the
 * fragment. It then attaches debounced click listeners to the back and commit buttons, both of
 * which forward to onViewClicked. unbind reverses this by nulling the fragment's fields and
 * detaching the listeners, and it may be called only once per binding.
 */
package com.syradex.app.settled;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

import org.angmarch.views.NiceSpinner;

public class QiyeNewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a second unbind is detected and rejected.
   */
  private QiyeNewFragment target;

  /**
   * Held only so that unbind can remove the listeners installed on these two views.
   */
  private View icBackView;
  private View commitView;

  @UiThread
  public QiyeNewFragment_ViewBinding(final QiyeNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field in the quoted text if the id is
    // missing from the layout or the view has another type. A layout change that drops one of
    // these ids therefore breaks onCreateView at once.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    target.userBankNo = Utils.findRequiredViewAsType(source, R.id.user_bank_no, "field 'userBankNo'", EditText.class);
    target.et_khmc = Utils.findRequiredViewAsType(source, R.id.et_khmc, "field 'et_khmc'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etZhqc = Utils.findRequiredViewAsType(source, R.id.et_zhqc, "field 'etZhqc'", EditText.class);
    target.etKhhQybm = Utils.findRequiredViewAsType(source, R.id.et_khh_qybm, "field 'etKhhQybm'", EditText.class);
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.ztlxSpinner = Utils.findRequiredViewAsType(source, R.id.ztlx_spinner, "field 'ztlxSpinner'", NiceSpinner.class);
    target.etXydm = Utils.findRequiredViewAsType(source, R.id.et_xydm, "field 'etXydm'", EditText.class);
    target.etShmc = Utils.findRequiredViewAsType(source, R.id.et_shmc, "field 'etShmc'", EditText.class);
    target.etIdcardNumber = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'etIdcardNumber'", EditText.class);
    target.etIdcardStartDate = Utils.findRequiredViewAsType(source, R.id.et_idcard_start_date, "field 'etIdcardStartDate'", TextView.class);
    target.etIdcardEndDate = Utils.findRequiredViewAsType(source, R.id.et_idcard_end_date, "field 'etIdcardEndDate'", TextView.class);
    target.idCardFront = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    target.idCardBack = Utils.findRequiredViewAsType(source, R.id.id_card_back, "field 'idCardBack'", ImageView.class);
    target.etJydz = Utils.findRequiredViewAsType(source, R.id.et_jydz, "field 'etJydz'", EditText.class);
    target.etJyfw = Utils.findRequiredViewAsType(source, R.id.et_jyfw, "field 'etJyfw'", EditText.class);
    target.tvQssj = Utils.findRequiredViewAsType(source, R.id.tv_qssj, "field 'tvQssj'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    target.etFrxm = Utils.findRequiredViewAsType(source, R.id.et_frxm, "field 'etFrxm'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvIdKsjj = Utils.findRequiredViewAsType(source, R.id.tv_id_ksjj, "field 'tvIdKsjj'", TextView.class);
    target.tvIdJsjj = Utils.findRequiredViewAsType(source, R.id.tv_id_jsjj, "field 'tvIdJsjj'", TextView.class);
    target.etDzmc = Utils.findRequiredViewAsType(source, R.id.et_dzmc, "field 'etDzmc'", EditText.class);
    target.etQybm = Utils.findRequiredViewAsType(source, R.id.et_qybm, "field 'etQybm'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commit shares the back button's handler; onViewClicked tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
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
    QiyeNewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments mirror the constructor's. Any field bound there must be cleared here too,
    // or the fragment keeps references to a destroyed view.
    target.titleName = null;
    target.etEmail = null;
    target.niceSpinner = null;
    target.userBankNo = null;
    target.et_khmc = null;
    target.etBank = null;
    target.etZhqc = null;
    target.etKhhQybm = null;
    target.etSjh = null;
    target.ztlxSpinner = null;
    target.etXydm = null;
    target.etShmc = null;
    target.etIdcardNumber = null;
    target.etIdcardStartDate = null;
    target.etIdcardEndDate = null;
    target.idCardFront = null;
    target.idCardBack = null;
    target.etJydz = null;
    target.etJyfw = null;
    target.tvQssj = null;
    target.tvJssj = null;
    target.etFrxm = null;
    target.etPhone = null;
    target.tvIdKsjj = null;
    target.tvIdJsjj = null;
    target.etDzmc = null;
    target.etQybm = null;
    target.etAddress = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable after its view is gone.
    icBackView.setOnClickListener(null);
    icBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
