package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

/**
 * ButterKnife binding for WithdrawActivity. It assigns the view fields and routes clicks to
 * onViewClicked, and unbind undoes both.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View icBackView;

  private View titleRightBtnView;

  private View changeBankView;

  private View withdrawAllView;

  private View txGoView;

  private View withdrawRecordView;

  private View noBankBtnView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The activity form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names the
    // field. Every id bound here must therefore exist in activity_witndraw.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one press reaches onViewClicked
    // once. Every clickable view forwards to the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_bank, "field 'changeBank' and method 'onViewClicked'");
    target.changeBank = Utils.castView(view, R.id.change_bank, "field 'changeBank'", TextView.class);
    changeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txEtMoney = Utils.findRequiredViewAsType(source, R.id.tx_et_money, "field 'txEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all, "field 'withdrawAll' and method 'onViewClicked'");
    target.withdrawAll = Utils.castView(view, R.id.withdraw_all, "field 'withdrawAll'", TextView.class);
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_go, "field 'txGo' and method 'onViewClicked'");
    target.txGo = Utils.castView(view, R.id.tx_go, "field 'txGo'", Button.class);
    txGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record, "field 'withdrawRecord' and method 'onViewClicked'");
    target.withdrawRecord = Utils.castView(view, R.id.withdraw_record, "field 'withdrawRecord'", TextView.class);
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.haveBankView = Utils.findRequiredViewAsType(source, R.id.have_bank_view, "field 'haveBankView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.no_bank_view, "field 'noBankView' and method 'onViewClicked'");
    target.noBankView = Utils.castView(view, R.id.no_bank_view, "field 'noBankView'", LinearLayout.class);
    // Despite its name, this field holds the no_bank_view view, and its listener is cleared in
    // unbind.
    noBankBtnView = view;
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
    WithdrawActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails at the check
    // above.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.bankIcon = null;
    target.bankName = null;
    target.bankNum = null;
    target.changeBank = null;
    target.txEtMoney = null;
    target.withdrawAll = null;
    target.balanceTxt = null;
    target.txGo = null;
    target.withdrawRecord = null;
    target.haveBankView = null;
    target.noBankView = null;

    // Removing the listeners drops their references to the activity held by these views.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    changeBankView.setOnClickListener(null);
    changeBankView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    txGoView.setOnClickListener(null);
    txGoView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    noBankBtnView.setOnClickListener(null);
    noBankBtnView = null;
  }
}
