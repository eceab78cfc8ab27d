/*
 * Binds AddBankActivity's card form to its layout and stores thirteen views on the activity's
 * fields. Three of those views also get a debouncing click listener that calls
 * onViewClicked(View): ic_back, bind_go and vf_code. These three views are also kept in private
 * fields here, so unbind can remove their listeners after it has cleared the activity's fields.
 */
package com.syradex.app.mine.activity;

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

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Each ...View field keeps the raw view that got a click listener, so unbind can remove that
   * listener. The same view is also cast and stored on the activity.
   */
  private View icBackView;

  private View bindGoView;

  private View vfCodeView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The view is found once as a plain View,
    // then castView checks that it is a LinearLayout before assigning icBack. A missing id or a
    // wrong widget type raises an error that quotes the description string.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // etBankNum is read from the ed_bank_num id and etPhone from ed_phone, so the field names and
    // layout ids differ here. Renaming in the layout must follow the id, not the field.
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.ed_bank_num, "field 'etBankNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'etPhone'", EditText.class);
    target.nameIntro = Utils.findRequiredViewAsType(source, R.id.name_intro, "field 'nameIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_go, "field 'bindGo' and method 'onViewClicked'");
    target.bindGo = Utils.castView(view, R.id.bind_go, "field 'bindGo'", Button.class);
    bindGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    // vf_code is stored as a TextView and is also a click target. It is the third view whose
    // listener unbind removes.
    view = Utils.findRequiredView(source, R.id.vf_code, "field 'vf_code' and method 'onViewClicked'");
    target.vf_code = Utils.castView(view, R.id.vf_code, "field 'vf_code'", TextView.class);
    vfCodeView = view;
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
    AddBankActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was already cleared
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.etBankNum = null;
    target.etPhone = null;
    target.nameIntro = null;
    target.bindGo = null;
    target.etName = null;
    target.etIdcard = null;
    target.loginEtCode = null;
    target.vf_code = null;

    // Listeners are removed before the references are dropped. After this, the views no longer
    // call back into the activity that each anonymous listener captured as target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    bindGoView.setOnClickListener(null);
    bindGoView = null;
    vfCodeView.setOnClickListener(null);
    vfCodeView = null;
  }
}
