/*
 * Connects the activity's view fields and click handler to the layout, and disconnects them again.
 * The constructor finds each view by id under source, checks it against the field's type and
 * assigns it to target. For the back view and the confirm view it also keeps the view and sets a
 * debouncing listener that forwards to onViewClicked. unbind clears every field and both
 * listeners, and works once per binding.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class MyTrafficVQApplyOrderAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyTrafficVQApplyOrderAct target;

  /**
   * view2131297575 keeps the back view and view2131298707 the confirm view, so unbind can remove
   * the click listeners it set on them.
   */
  private View view2131297575;

  private View view2131298707;

  @UiThread
  public MyTrafficVQApplyOrderAct_ViewBinding(MyTrafficVQApplyOrderAct target) {
    // Binds against the activity window's decor view, so any view in the content layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrafficVQApplyOrderAct_ViewBinding(final MyTrafficVQApplyOrderAct target, View source
      ) {
    this.target = target;

    View view;
    // If the id is not in the layout or the view has another type, the lookup fails, and the
    // description string names the field in the error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap on
    // confirm does not queue two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.wzCarNum = Utils.findRequiredViewAsType(source, R.id.wz_car_num, "field 'wzCarNum'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.wzTime = Utils.findRequiredViewAsType(source, R.id.wz_time, "field 'wzTime'", TextView.class);
    target.wzPlace = Utils.findRequiredViewAsType(source, R.id.wz_place, "field 'wzPlace'", TextView.class);
    target.wzAct = Utils.findRequiredViewAsType(source, R.id.wz_act, "field 'wzAct'", TextView.class);
    target.wzZhinajin = Utils.findRequiredViewAsType(source, R.id.wz_zhinajin, "field 'wzZhinajin'", TextView.class);
    target.wzService = Utils.findRequiredViewAsType(source, R.id.wz_service, "field 'wzService'", TextView.class);
    target.wzKoufen = Utils.findRequiredViewAsType(source, R.id.wz_koufen, "field 'wzKoufen'", TextView.class);
    target.wzTotalMoney = Utils.findRequiredViewAsType(source, R.id.wz_total_money, "field 'wzTotalMoney'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131298707 = view;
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
    MyTrafficVQApplyOrderAct target = this.target;
    // A second unbind on the same binding throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity even if a later
    // step fails.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.wzCarNum = null;
    target.shippingAddressTxt = null;
    target.wzTime = null;
    target.wzPlace = null;
    target.wzAct = null;
    target.wzZhinajin = null;
    target.wzService = null;
    target.wzKoufen = null;
    target.wzTotalMoney = null;
    target.moneyAll = null;
    target.recharge = null;

    // The anonymous listeners refer to target, so removing them stops the views from keeping the
    // activity reachable after unbinding.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;
  }
}
