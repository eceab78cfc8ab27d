/*
 * Connects OilCardStraightAct's view fields to the views with matching ids under a root view, and
 * sends clicks on seven of them to the activity's onViewClicked. It must be built on the UI
 * thread; the one-argument constructor uses the window's decor view as the root. Each clickable
 * view is also kept in a field of its own so that unbind can remove its listener later. unbind
 * sets every bound field of the activity to null, clears the listeners, and can run only once per
 * binding.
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

/**
 * Ties each view field of one activity to a view found by id, and undoes that in unbind.
 */
public class OilCardStraightAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OilCardStraightAct target;

  /**
   * This and the other six view fields are kept only so unbind can remove their click listeners.
   */
  private View icBackView;

  private View titleRightBtnView;

  private View addOidcardView;

  private View getOidcardView;

  private View haveOidcardClickView;

  private View rechargeView;

  private View myCouponClickView;

  @UiThread
  public OilCardStraightAct_ViewBinding(OilCardStraightAct target) {
    // Using the decor view as root means every bound id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardStraightAct_ViewBinding(final OilCardStraightAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are looked up once as a plain View, so the same reference serves the typed
    // field, the stored field and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debounced listener: repeat clicks that arrive too quickly are dropped, so a fast double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'title_right_btn' and method 'onViewClicked'");
    target.title_right_btn = Utils.castView(view, R.id.title_right_btn, "field 'title_right_btn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_oidcard, "field 'addOidcard' and method 'onViewClicked'");
    target.addOidcard = Utils.castView(view, R.id.add_oidcard, "field 'addOidcard'", TextView.class);
    addOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_oidcard, "field 'getOidcard' and method 'onViewClicked'");
    target.getOidcard = Utils.castView(view, R.id.get_oidcard, "field 'getOidcard'", TextView.class);
    getOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noOidcardView = Utils.findRequiredViewAsType(source, R.id.no_oidcard_view, "field 'noOidcardView'", LinearLayout.class);
    target.oidcardName = Utils.findRequiredViewAsType(source, R.id.oidcard_name, "field 'oidcardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    target.oid_icon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oid_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.have_oidcard_view, "field 'haveOidcardView' and method 'onViewClicked'");
    target.haveOidcardView = Utils.castView(view, R.id.have_oidcard_view, "field 'haveOidcardView'", RelativeLayout.class);
    haveOidcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economy_txt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economy_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'my_coupon_view' and method 'onViewClicked'");
    target.my_coupon_view = Utils.castView(view, R.id.my_coupon_view, "field 'my_coupon_view'", LinearLayout.class);
    myCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is bound last; by the end every field the activity reads is non-null.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardStraightAct target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Bound fields are set to null so code using them after unbind sees null instead of old views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.title_right_btn = null;
    target.titleView = null;
    target.addOidcard = null;
    target.getOidcard = null;
    target.noOidcardView = null;
    target.oidcardName = null;
    target.oidcardNum = null;
    target.oid_icon = null;
    target.haveOidcardView = null;
    target.couponCount = null;
    target.moneyAll = null;
    target.economy_txt = null;
    target.recharge = null;
    target.my_coupon_view = null;
    target.rcyview = null;

    // Removing listeners drops the references the views hold to the activity through the anonymous
    // listeners.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    addOidcardView.setOnClickListener(null);
    addOidcardView = null;
    getOidcardView.setOnClickListener(null);
    getOidcardView = null;
    haveOidcardClickView.setOnClickListener(null);
    haveOidcardClickView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    myCouponClickView.setOnClickListener(null);
    myCouponClickView = null;
  }
}
