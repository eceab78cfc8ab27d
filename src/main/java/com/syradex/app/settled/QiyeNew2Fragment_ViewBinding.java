/*
 * Connects the views of a QiyeNew2Fragment layout to that fragment's fields and sends clicks on
 * three of them to its onViewClicked, then undoes all of this in unbind. The constructor looks up
 * each view by id inside the given root. It keeps the three clickable views so that unbind can
 * later detach their listeners. unbind also clears the target, so a second call throws.
 */
package com.syradex.app.settled;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class QiyeNew2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that causes a second unbind to throw.
   */
  private QiyeNew2Fragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; ic_back and last have
   * no field on the target, so these are their only references.
   */
  private View commitView;

  private View icBackView;

  private View lastView;

  @UiThread
  public QiyeNew2Fragment_ViewBinding(final QiyeNew2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout mismatch fails at bind time rather than later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etJydz = Utils.findRequiredViewAsType(source, R.id.et_jydz, "field 'etJydz'", EditText.class);
    target.etJyfw = Utils.findRequiredViewAsType(source, R.id.et_jyfw, "field 'etJyfw'", EditText.class);
    target.tvQssj = Utils.findRequiredViewAsType(source, R.id.tv_qssj, "field 'tvQssj'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    target.etFrxm = Utils.findRequiredViewAsType(source, R.id.et_frxm, "field 'etFrxm'", EditText.class);
    target.etIdcardNumber = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'etIdcardNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvIdKsjj = Utils.findRequiredViewAsType(source, R.id.tv_id_ksjj, "field 'tvIdKsjj'", TextView.class);
    target.tvIdJsjj = Utils.findRequiredViewAsType(source, R.id.tv_id_jsjj, "field 'tvIdJsjj'", TextView.class);
    target.etDzmc = Utils.findRequiredViewAsType(source, R.id.et_dzmc, "field 'etDzmc'", EditText.class);
    target.etQybm = Utils.findRequiredViewAsType(source, R.id.et_qybm, "field 'etQybm'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // commit needs both a target field and a click handler, so it is found once and then cast
    // separately into the field.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ic_back and last bind only the click method, so they are found but never assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "method 'onViewClicked'");
    lastView = view;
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
    QiyeNew2Fragment target = this.target;
    // A repeated unbind fails loudly instead of clearing listeners on views that have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etJydz = null;
    target.etJyfw = null;
    target.tvQssj = null;
    target.tvJssj = null;
    target.etFrxm = null;
    target.etIdcardNumber = null;
    target.etPhone = null;
    target.tvIdKsjj = null;
    target.tvIdJsjj = null;
    target.etDzmc = null;
    target.etQybm = null;
    target.etAddress = null;
    target.commit = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise stay attached to the view.
    commitView.setOnClickListener(null);
    commitView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    lastView.setOnClickListener(null);
    lastView = null;
  }
}
