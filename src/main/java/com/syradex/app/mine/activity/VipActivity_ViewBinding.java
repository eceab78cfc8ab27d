/*
 * Binds VipActivity's views. vip_intro and icBack are clickable and forward debounced clicks to
 * the activity's onViewClicked(View), while list, merit, tuijianPrice and vipEnterTxt2 are typed
 * lookups only. The two clickable views are kept in private fields so unbind can remove their
 * listeners after nulling all six activity fields. unbind throws if called a second time.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View vipIntroView;

  private View icBackView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks vip_intro or icBack, construction fails here before the activity can use
    // them. The string argument only feeds the error message.
    view = Utils.findRequiredView(source, R.id.vip_intro, "field 'vip_intro' and method 'onViewClicked'");
    target.vip_intro = Utils.castView(view, R.id.vip_intro, "field 'vip_intro'", TextView.class);
    vipIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.merit = Utils.findRequiredViewAsType(source, R.id.merit, "field 'merit'", RelativeLayout.class);
    target.tuijianPrice = Utils.findRequiredViewAsType(source, R.id.tuijian_price, "field 'tuijianPrice'", TextView.class);
    target.vipEnterTxt2 = Utils.findRequiredViewAsType(source, R.id.vip_enter_txt2, "field 'vipEnterTxt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first, so calling this twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip_intro = null;
    target.list = null;
    target.merit = null;
    target.tuijianPrice = null;
    target.vipEnterTxt2 = null;
    target.icBack = null;

    vipIntroView.setOnClickListener(null);
    vipIntroView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
