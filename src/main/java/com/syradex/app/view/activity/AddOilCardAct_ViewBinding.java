/*
 * Connects AddOilCardAct's annotated fields to the views of its layout and sends their clicks to
 * its onViewClicked. The constructor finds each view by id in the source view, casts it to the
 * field's type and stores it on the target. Six clickable views also get a
 * DebouncingOnClickListener that forwards the click, and are kept here so unbind can detach them.
 * unbind clears every field and listener and may run only once per binding.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class AddOilCardAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null after unbind marks this binding as used up.
   */
  private AddOilCardAct target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View icBackView;
  private View r1ZhongshihuaView;
  private View r2ZhongshiyouView;
  private View protocolViewClickView;
  private View confirmBtnView;
  private View serviceProtocolView;

  @UiThread
  public AddOilCardAct_ViewBinding(AddOilCardAct target) {
    // Binds against the window's decor view, which contains the whole content layout set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOilCardAct_ViewBinding(final AddOilCardAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing from the
    // layout.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are found first as plain Views and then cast, so the same view can receive
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap on confirm does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.icon_shihua = Utils.findRequiredViewAsType(source, R.id.icon_shihua, "field 'icon_shihua'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r1_zhongshihua, "field 'r1Zhongshihua' and method 'onViewClicked'");
    target.r1Zhongshihua = Utils.castView(view, R.id.r1_zhongshihua, "field 'r1Zhongshihua'", RelativeLayout.class);
    r1ZhongshihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon_shiyou = Utils.findRequiredViewAsType(source, R.id.icon_shiyou, "field 'icon_shiyou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou' and method 'onViewClicked'");
    target.r2Zhongshiyou = Utils.castView(view, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou'", RelativeLayout.class);
    r2ZhongshiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidcardNumEdit = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit, "field 'oidcardNumEdit'", EditText.class);
    target.oidcardNumEditConfirm = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit_confirm, "field 'oidcardNumEditConfirm'", EditText.class);
    target.cardholderEdit = Utils.findRequiredViewAsType(source, R.id.cardholder_edit, "field 'cardholderEdit'", EditText.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.iconProtocolSelect = Utils.findRequiredViewAsType(source, R.id.icon_protocol_select, "field 'iconProtocolSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.protocol_view, "field 'protocolView' and method 'onViewClicked'");
    target.protocolView = Utils.castView(view, R.id.protocol_view, "field 'protocolView'", LinearLayout.class);
    protocolViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_protocol, "field 'service_protocol' and method 'onViewClicked'");
    target.service_protocol = Utils.castView(view, R.id.service_protocol, "field 'service_protocol'", TextView.class);
    serviceProtocolView = view;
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
    AddOilCardAct target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds on to the views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.icon_shihua = null;
    target.r1Zhongshihua = null;
    target.icon_shiyou = null;
    target.r2Zhongshiyou = null;
    target.oidcardNumEdit = null;
    target.oidcardNumEditConfirm = null;
    target.cardholderEdit = null;
    target.phoneNumEdit = null;
    target.iconProtocolSelect = null;
    target.protocolView = null;
    target.confirmBtn = null;
    target.service_protocol = null;

    // Listeners are removed so the views no longer point back to target through the anonymous
    // listener classes.
    icBackView.setOnClickListener(null);
    icBackView = null;
    r1ZhongshihuaView.setOnClickListener(null);
    r1ZhongshihuaView = null;
    r2ZhongshiyouView.setOnClickListener(null);
    r2ZhongshiyouView = null;
    protocolViewClickView.setOnClickListener(null);
    protocolViewClickView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    serviceProtocolView.setOnClickListener(null);
    serviceProtocolView = null;
  }
}
