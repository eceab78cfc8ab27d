/*
 * Finds the oil card package screen's views by resource id and assigns each one to a field of the
 * given activity. Ten of the views are also wired so that a tap calls the activity's onViewClicked
 * with the tapped view. These include the plus and minus buttons, the recharge plan and coupon
 * rows, the recharge button, and the views shown with or without a card. The constructor needs the
 * layout already inflated, since any missing id or wrong view type throws at once. unbind reverses
 * everything, clearing the activity's fields first and then the ten listeners, and throws if it is
 * called twice.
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

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class OilCardPackageAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it both to reach the activity and to
   * reject a second call.
   */
  private OilCardPackageAct target;

  /**
   * This and the other nine saved views below exist only so unbind can remove their click
   * listeners after the activity's fields are nulled.
   */
  private View icBackView;

  private View titleRightBtnView;

  private View jianBtnView;

  private View jiaBtnView;

  private View rechargePlanView;

  private View myCouponView;

  private View rechargeView;

  private View getOidcardView;

  private View noOidcardView;

  private View haveOidcardView;

  @UiThread
  public OilCardPackageAct_ViewBinding(OilCardPackageAct target) {
    // Uses the window's decor view as the search root, so setContentView must have been called
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardPackageAct_ViewBinding(final OilCardPackageAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For a clickable view the lookup is split into finding, casting and then attaching the
    // listener. The error text names both the field and onViewClicked so a missing id points to
    // each.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Every listener forwards to the same onViewClicked. Debouncing filters rapid repeat taps, so
    // a double tap on recharge or the plus button is not delivered twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // The title's right button is clickable here, so its click also reaches onViewClicked.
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
    // jianBtn and jiaBtn are bound as ImageViews. A different view type under these ids makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageView.class);
    jianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongAccount = Utils.findRequiredViewAsType(source, R.id.yuechong_account, "field 'yuechongAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageView.class);
    jiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taocanView = Utils.findRequiredViewAsType(source, R.id.taocan_view, "field 'taocanView'", LinearLayout.class);
    // The field name differs from the id it reads. Only the id has to match the layout.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.rechargePlanTxt = Utils.findRequiredViewAsType(source, R.id.recharge_plan_txt, "field 'rechargePlanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_plan_view, "field 'rechargePlanView' and method 'onViewClicked'");
    target.rechargePlanView = Utils.castView(view, R.id.recharge_plan_view, "field 'rechargePlanView'", LinearLayout.class);
    rechargePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'myCouponView' and method 'onViewClicked'");
    target.myCouponView = Utils.castView(view, R.id.my_coupon_view, "field 'myCouponView'", LinearLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeInfo = Utils.findRequiredViewAsType(source, R.id.recharge_info, "field 'rechargeInfo'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    // recharge is bound as a TextView but is wired for clicks like the container views.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_view and addOidcard are only stored. Taps on them are not routed to onViewClicked.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.addOidcard = Utils.findRequiredViewAsType(source, R.id.add_oidcard, "field 'addOidcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_oidcard, "field 'getOidcard' and method 'onViewClicked'");
    target.getOidcard = Utils.castView(view, R.id.get_oidcard, "field 'getOidcard'", TextView.class);
    getOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the no-card and has-card containers are looked up and made clickable unconditionally,
    // so the layout must contain both ids even if only one is shown at a time.
    view = Utils.findRequiredView(source, R.id.no_oidcard_view, "field 'noOidcardView' and method 'onViewClicked'");
    target.noOidcardView = Utils.castView(view, R.id.no_oidcard_view, "field 'noOidcardView'", LinearLayout.class);
    noOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidcardName = Utils.findRequiredViewAsType(source, R.id.oidcard_name, "field 'oidcardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    // A second SuperRecyclerView, held separately from rcyview.
    target.price_recycler = Utils.findRequiredViewAsType(source, R.id.price_recycler, "field 'price_recycler'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.have_oidcard_view, "field 'haveOidcardView' and method 'onViewClicked'");
    target.haveOidcardView = Utils.castView(view, R.id.have_oidcard_view, "field 'haveOidcardView'", RelativeLayout.class);
    haveOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup. If any earlier lookup threw, the fields after it stay unassigned
    // and no binding object is returned to unbind later.
    target.oilcardSlectView = Utils.findRequiredViewAsType(source, R.id.oilcard_slect_view, "field 'oilcardSlectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardPackageAct target = this.target;
    // Checking and clearing the target first means a second unbind fails here before any listener
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding views after unbind.
    // Accessing any of them afterwards yields null.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.jianBtn = null;
    target.yuechongAccount = null;
    target.jiaBtn = null;
    target.taocanView = null;
    target.rcyview = null;
    target.rechargePlanTxt = null;
    target.rechargePlanView = null;
    target.couponCount = null;
    target.myCouponView = null;
    target.rechargeInfo = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.recharge = null;
    target.ll_view = null;
    target.addOidcard = null;
    target.getOidcard = null;
    target.noOidcardView = null;
    target.oidIcon = null;
    target.oidcardName = null;
    target.oidcardNum = null;
    target.price_recycler = null;
    target.haveOidcardView = null;
    target.oilcardSlectView = null;

    // Listeners go through the saved views rather than the activity's fields, which are already
    // null. Each saved view is then dropped so this object holds no views either.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    jianBtnView.setOnClickListener(null);
    jianBtnView = null;
    jiaBtnView.setOnClickListener(null);
    jiaBtnView = null;
    rechargePlanView.setOnClickListener(null);
    rechargePlanView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    getOidcardView.setOnClickListener(null);
    getOidcardView = null;
    noOidcardView.setOnClickListener(null);
    noOidcardView = null;
    haveOidcardView.setOnClickListener(null);
    haveOidcardView = null;
  }
}
