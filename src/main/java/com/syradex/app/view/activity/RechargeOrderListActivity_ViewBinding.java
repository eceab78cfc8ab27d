/*
 * Connects RechargeOrderListActivity's ten view fields to views under a root view and wires six of
 * them, the back view and five order-type rows, to the activity's onViewClicked. Each clickable
 * view is kept in its own field so that unbind can detach its listener after clearing every bound
 * field. Lookups are required, so a missing id or a view of the wrong type makes binding throw.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class RechargeOrderListActivity_ViewBinding implements Unbinder {
  private RechargeOrderListActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131297575;

  /**
   * One field per clickable row, each kept only so unbind can remove its listener; the fields
   * appear in the same order as the rows are bound below.
   */
  private View view2131298325;

  private View view2131298321;

  private View view2131298449;

  private View view2131299712;

  private View view2131299655;

  @UiThread
  public RechargeOrderListActivity_ViewBinding(RechargeOrderListActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeOrderListActivity_ViewBinding(final RechargeOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each clickable view is fetched once as a plain view, cast to its field type, stored for
    // unbind and then given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // Each listener is debounced, so a quick second tap is dropped instead of pushing a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three are bound without listeners, matching their absence from the activity's @OnClick
    // list.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oid_recharge_view, "field 'oidRechargeView' and method 'onViewClicked'");
    target.oidRechargeView = Utils.castView(view, R.id.oid_recharge_view, "field 'oidRechargeView'", RelativeLayout.class);
    view2131298325 = view;
    // All five row listeners forward to the same onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oid_get_view, "field 'oidGetView' and method 'onViewClicked'");
    target.oidGetView = Utils.castView(view, R.id.oid_get_view, "field 'oidGetView'", RelativeLayout.class);
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_recharge_view, "field 'phoneRechargeView' and method 'onViewClicked'");
    target.phoneRechargeView = Utils.castView(view, R.id.phone_recharge_view, "field 'phoneRechargeView'", RelativeLayout.class);
    view2131298449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhang_view, "field 'weizhangView' and method 'onViewClicked'");
    target.weizhangView = Utils.castView(view, R.id.weizhang_view, "field 'weizhangView'", RelativeLayout.class);
    view2131299712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_rech_view, "field 'video_rech_view' and method 'onViewClicked'");
    target.video_rech_view = Utils.castView(view, R.id.video_rech_view, "field 'video_rech_view'", RelativeLayout.class);
    view2131299655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOrderListActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten bound fields on the activity, including the three that have no listener.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.oidRechargeView = null;
    target.oidGetView = null;
    target.phoneRechargeView = null;
    target.weizhangView = null;
    target.video_rech_view = null;

    // Each stored view loses its listener and is then forgotten, so none still points at target
    // through an anonymous listener.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131298449.setOnClickListener(null);
    view2131298449 = null;
    view2131299712.setOnClickListener(null);
    view2131299712 = null;
    view2131299655.setOnClickListener(null);
    view2131299655 = null;
  }
}
