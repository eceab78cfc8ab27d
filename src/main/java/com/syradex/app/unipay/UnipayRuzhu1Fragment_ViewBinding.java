/*
 * Binds the views of UnipayRuzhu1Fragment's inflated layout into the fragment's fields and sends
 * clicks on six of those views to the fragment's single onViewClicked method. The constructor
 * looks up each view by id in the source view, and ButterKnife throws an exception naming the
 * field if a view is missing or has the wrong type. It also keeps its own reference to each
 * clickable view. unbind should run once after the view is gone. It nulls every bound field on the
 * fragment and removes the six click listeners through the kept references, and it throws if
 * called again.
 */
package com.syradex.app.unipay;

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

public class UnipayRuzhu1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UnipayRuzhu1Fragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still reach these views to remove
   * their listeners after it has nulled the fragment's fields.
   */
  private View spinnerYingyezhizhaoView;
  private View spinnerProvinceView;
  private View spinnerCityView;
  private View spinnerAreaView;
  private View etDzmcView;
  private View commitView;

  @UiThread
  public UnipayRuzhu1Fragment_ViewBinding(final UnipayRuzhu1Fragment target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the exception message, thrown when the id is absent
    // from the layout or the view is not an EditText.
    target.etFarenxingming = Utils.findRequiredViewAsType(source, R.id.et_farenxingming, "field 'etFarenxingming'", EditText.class);
    target.etIdcardNumber = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'etIdcardNumber'", EditText.class);
    target.tvQssj = Utils.findRequiredViewAsType(source, R.id.tv_qssj, "field 'tvQssj'", EditText.class);
    target.tvFarenyouxiang = Utils.findRequiredViewAsType(source, R.id.tv_farenyouxiang, "field 'tvFarenyouxiang'", EditText.class);
    // Each clickable view is fetched first as a plain View so that the same reference can be cast
    // into the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.spinner_yingyezhizhao, "field 'spinnerYingyezhizhao' and method 'onViewClicked'");
    target.spinnerYingyezhizhao = Utils.castView(view, R.id.spinner_yingyezhizhao, "field 'spinnerYingyezhizhao'", TextView.class);
    spinnerYingyezhizhaoView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while a previous debounced click
    // is still pending. Every clickable view here calls the same onViewClicked, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhizhaoleixing = Utils.findRequiredViewAsType(source, R.id.ll_zhizhaoleixing, "field 'llZhizhaoleixing'", LinearLayout.class);
    target.etFrxm = Utils.findRequiredViewAsType(source, R.id.et_frxm, "field 'etFrxm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinner_province, "field 'spinnerProvince' and method 'onViewClicked'");
    target.spinnerProvince = Utils.castView(view, R.id.spinner_province, "field 'spinnerProvince'", TextView.class);
    spinnerProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_city, "field 'spinnerCity' and method 'onViewClicked'");
    target.spinnerCity = Utils.castView(view, R.id.spinner_city, "field 'spinnerCity'", TextView.class);
    spinnerCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_area, "field 'spinnerArea' and method 'onViewClicked'");
    target.spinnerArea = Utils.castView(view, R.id.spinner_area, "field 'spinnerArea'", TextView.class);
    spinnerAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressNong = Utils.findRequiredViewAsType(source, R.id.et_address_nong, "field 'etAddressNong'", EditText.class);
    target.etYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.et_yingyezhizhao, "field 'etYingyezhizhao'", EditText.class);
    target.llYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.ll_yingyezhizhao, "field 'llYingyezhizhao'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.tvIdJsjj = Utils.findRequiredViewAsType(source, R.id.tv_id_jsjj, "field 'tvIdJsjj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_dzmc, "field 'etDzmc' and method 'onViewClicked'");
    // Bound as a TextView and made clickable like the spinner rows, so it also routes through
    // onViewClicked.
    target.etDzmc = Utils.castView(view, R.id.et_dzmc, "field 'etDzmc'", TextView.class);
    etDzmcView = view;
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
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", TextView.class);
    target.ll_zhanghuleixing = Utils.findRequiredViewAsType(source, R.id.ll_zhanghuleixing, "field 'll_zhanghuleixing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still reaches the
    // fragment.
    UnipayRuzhu1Fragment target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to a destroyed view hierarchy.
    target.etFarenxingming = null;
    target.etIdcardNumber = null;
    target.tvQssj = null;
    target.tvFarenyouxiang = null;
    target.spinnerYingyezhizhao = null;
    target.llZhizhaoleixing = null;
    target.etFrxm = null;
    target.spinnerProvince = null;
    target.spinnerCity = null;
    target.spinnerArea = null;
    target.etAddressNong = null;
    target.etYingyezhizhao = null;
    target.llYingyezhizhao = null;
    target.etBank = null;
    target.tvIdJsjj = null;
    target.etDzmc = null;
    target.commit = null;
    target.nice_spinner = null;
    target.ll_zhanghuleixing = null;

    // The anonymous listeners capture target, so each is detached before its view reference is
    // dropped; otherwise the views would keep the fragment reachable.
    spinnerYingyezhizhaoView.setOnClickListener(null);
    spinnerYingyezhizhaoView = null;
    spinnerProvinceView.setOnClickListener(null);
    spinnerProvinceView = null;
    spinnerCityView.setOnClickListener(null);
    spinnerCityView = null;
    spinnerAreaView.setOnClickListener(null);
    spinnerAreaView = null;
    etDzmcView.setOnClickListener(null);
    etDzmcView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
