/*
 * Binds HuiKuanQingdanActivity's views. The constructor looks up each view by id under a root
 * view, casts it into the matching activity field, and routes ic_back clicks to onViewClicked
 * through a debouncing listener. unbind reverses this once, nulling every field and detaching the
 * click listener.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;

public class HuiKuanQingdanActivity_ViewBinding implements Unbinder {
  private HuiKuanQingdanActivity target;

  private View icBackView;

  @UiThread
  public HuiKuanQingdanActivity_ViewBinding(HuiKuanQingdanActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiKuanQingdanActivity_ViewBinding(final HuiKuanQingdanActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description names both the field and the method, and it goes into the error raised when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Kept so that unbind can detach the listener from the same view after the field is nulled.
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daishoubenjinTxt = Utils.findRequiredViewAsType(source, R.id.daishoubenjin_txt, "field 'daishoubenjinTxt'", TextView.class);
    target.daishoulixiTxt = Utils.findRequiredViewAsType(source, R.id.daishoulixi_txt, "field 'daishoulixiTxt'", TextView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiKuanQingdanActivity target = this.target;
    // A second call throws instead of doing nothing, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.daishoubenjinTxt = null;
    target.daishoulixiTxt = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.swipeLayout = null;
    target.llNoData = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
