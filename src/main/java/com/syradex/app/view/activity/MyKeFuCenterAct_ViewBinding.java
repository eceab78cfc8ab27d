/*
 * Binds MyKeFuCenterAct's annotated fields. The constructor looks up each id in the source view,
 * casts it and stores it, and it gives the four clickable views (ic_back, kefu_phone, fankui_view
 * and weixin_view) listeners that forward to onViewClicked. Those four views are also kept so that
 * unbind can detach their listeners after nulling every bound field; a second unbind throws.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class MyKeFuCenterAct_ViewBinding implements Unbinder {
  private MyKeFuCenterAct target;

  private View icBackView;
  private View kefuPhoneView;
  private View fankuiViewClick;
  private View weixinViewClick;

  @UiThread
  public MyKeFuCenterAct_ViewBinding(MyKeFuCenterAct target) {
    // With only the activity given, the lookup runs over its window's decor view, so every id must
    // already be in the content view; this is why onCreate calls ButterKnife.bind after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeFuCenterAct_ViewBinding(final MyKeFuCenterAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are first fetched untyped so that the same instance can be cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Every listener funnels into the single onViewClicked, which tells the four views apart by
    // id; the debouncing wrapper drops a click that follows another before it was released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.mySetView = Utils.findRequiredViewAsType(source, R.id.my_set_view, "field 'mySetView'", LinearLayout.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.weixinTxt = Utils.findRequiredViewAsType(source, R.id.weixin_txt, "field 'weixinTxt'", TextView.class);
    // kefu_phone is both a display field filled from the response and a click target, so its text
    // doubles as the number to dial.
    view = Utils.findRequiredView(source, R.id.kefu_phone, "field 'kefuPhone' and method 'onViewClicked'");
    target.kefuPhone = Utils.castView(view, R.id.kefu_phone, "field 'kefuPhone'", TextView.class);
    kefuPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefuView = Utils.findRequiredViewAsType(source, R.id.kefu_view, "field 'kefuView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fankui_view, "field 'fankuiView' and method 'onViewClicked'");
    target.fankuiView = Utils.castView(view, R.id.fankui_view, "field 'fankuiView'", LinearLayout.class);
    fankuiViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding writes the weixin_view and weix_icon fields directly by these exact names, so
    // renaming either field in the activity requires a matching change here.
    view = Utils.findRequiredView(source, R.id.weixin_view, "field 'weixin_view' and method 'onViewClicked'");
    target.weixin_view = Utils.castView(view, R.id.weixin_view, "field 'weixin_view'", LinearLayout.class);
    weixinViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weix_icon = Utils.findRequiredViewAsType(source, R.id.weix_icon, "field 'weix_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeFuCenterAct target = this.target;
    // Throws if the bindings were already cleared, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.qq = null;
    target.mySetView = null;
    target.serviceTime = null;
    target.email = null;
    target.weixinTxt = null;
    target.kefuPhone = null;
    target.kefuView = null;
    target.fankuiView = null;
    target.weixin_view = null;
    target.weix_icon = null;

    // Removing the listeners stops the retained views from keeping the activity reachable after it
    // is gone.
    icBackView.setOnClickListener(null);
    icBackView = null;
    kefuPhoneView.setOnClickListener(null);
    kefuPhoneView = null;
    fankuiViewClick.setOnClickListener(null);
    fankuiViewClick = null;
    weixinViewClick.setOnClickListener(null);
    weixinViewClick = null;
  }
}
