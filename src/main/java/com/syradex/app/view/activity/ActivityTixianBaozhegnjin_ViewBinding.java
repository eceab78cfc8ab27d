/*
 * Binds ActivityTixianBaozhegnjin to its layout: the title, deposit text and amount input go into
 * the activity's fields. Clicks on the charge and back views go to onViewClicked. unbind reverses
 * every assignment and listener exactly once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ActivityTixianBaozhegnjin_ViewBinding implements Unbinder {
  private ActivityTixianBaozhegnjin target;

  private View tvChargeView;

  private View icBackView;

  @UiThread
  public ActivityTixianBaozhegnjin_ViewBinding(ActivityTixianBaozhegnjin target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTixianBaozhegnjin_ViewBinding(final ActivityTixianBaozhegnjin target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the quoted field description in the
    // message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tv_baozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tv_baozhengjin'", TextView.class);
    target.et_charge_amount = Utils.findRequiredViewAsType(source, R.id.et_charge_amount, "field 'et_charge_amount'", EditText.class);
    // Stored separately from any field so unbind can still reach it to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onViewClicked'");
    tvChargeView = view;
    // Rapid repeat clicks are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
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
    ActivityTixianBaozhegnjin target = this.target;
    // The null check makes a second unbind throw instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tv_baozhengjin = null;
    target.et_charge_amount = null;

    // Clearing the listeners breaks the references from the views back to the activity.
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
