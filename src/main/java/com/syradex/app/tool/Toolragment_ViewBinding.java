/*
 * Wires the Toolragment layout to its target. Fourteen TextView fields are looked up by id and
 * assigned, and fourteen views get a click listener that forwards to target.onViewClicked(View).
 * Five ids serve both roles, nine are fields only and nine are click-only, so onViewClicked has
 * only the view it receives to tell the buttons apart. Each view that gets a listener is also kept
 * in a field here, so unbind can detach the listener. unbind clears the target's fields, then the
 * listeners, and fails if it is run twice.
 */
package com.syradex.app.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class Toolragment_ViewBinding implements Unbinder {
  private Toolragment target;

  /**
   * Each *View field holds the view that received a listener, so unbind can reach it even for ids
   * that have no matching field on the target.
   */
  private View qianggouView;

  private View dizhiguanliView;

  private View manjisongView;

  private View youhuiquanView;

  private View spPingjiaView;

  private View xiaoshimiaoshaView;

  private View kanjiaView;

  private View zhiboView;

  private View pintuanView;

  private View daijinquanView;

  private View qiangpinView;

  private View fenxiaoguanliView;

  private View tvShipingView;

  private View tvZhongcaoView;

  @UiThread
  public Toolragment_ViewBinding(final Toolragment target, View source) {
    this.target = target;

    // One local is reused for every lookup that also gets a listener; it is reassigned before each
    // use.
    View view;
    // The description string only feeds the exception message thrown when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.qianggou, "field 'qianggou' and method 'onViewClicked'");
    // castView checks the view already found against TextView instead of searching again, so the
    // field and the listener share one instance.
    target.qianggou = Utils.castView(view, R.id.qianggou, "field 'qianggou'", TextView.class);
    qianggouView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs the
    // re-enable step it posts after a click, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on; since fourteen views share this handler, it is the only
        // argument the target has to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: there is no listener, so unbind only has to null the field.
    target.jisutuikuan = Utils.findRequiredViewAsType(source, R.id.jisutuikuan, "field 'jisutuikuan'", TextView.class);
    target.shouhouzhushou = Utils.findRequiredViewAsType(source, R.id.shouhouzhushou, "field 'shouhouzhushou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dizhiguanli, "field 'dizhiguanli' and method 'onViewClicked'");
    target.dizhiguanli = Utils.castView(view, R.id.dizhiguanli, "field 'dizhiguanli'", TextView.class);
    dizhiguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manjisong, "field 'manjisong' and method 'onViewClicked'");
    target.manjisong = Utils.castView(view, R.id.manjisong, "field 'manjisong'", TextView.class);
    manjisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuiquan, "field 'youhuiquan' and method 'onViewClicked'");
    target.youhuiquan = Utils.castView(view, R.id.youhuiquan, "field 'youhuiquan'", TextView.class);
    youhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spFenlei = Utils.findRequiredViewAsType(source, R.id.sp_fenlei, "field 'spFenlei'", TextView.class);
    target.spResou = Utils.findRequiredViewAsType(source, R.id.sp_resou, "field 'spResou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_pingjia, "field 'spPingjia' and method 'onViewClicked'");
    target.spPingjia = Utils.castView(view, R.id.sp_pingjia, "field 'spPingjia'", TextView.class);
    spPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dpTuijian = Utils.findRequiredViewAsType(source, R.id.dp_tuijian, "field 'dpTuijian'", TextView.class);
    target.tuihuobaoyou = Utils.findRequiredViewAsType(source, R.id.tuihuobaoyou, "field 'tuihuobaoyou'", TextView.class);
    target.jisufahuo = Utils.findRequiredViewAsType(source, R.id.jisufahuo, "field 'jisufahuo'", TextView.class);
    target.kuaisuhuifu = Utils.findRequiredViewAsType(source, R.id.kuaisuhuifu, "field 'kuaisuhuifu'", TextView.class);
    target.weiguixinxi = Utils.findRequiredViewAsType(source, R.id.weiguixinxi, "field 'weiguixinxi'", TextView.class);
    // Click-only binding: the target has no field for this id, so afterwards the view is reachable
    // only through xiaoshimiaoshaView.
    view = Utils.findRequiredView(source, R.id.xiaoshimiaosha, "method 'onViewClicked'");
    xiaoshimiaoshaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kanjia, "method 'onViewClicked'");
    kanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibo, "method 'onViewClicked'");
    zhiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan, "method 'onViewClicked'");
    pintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daijinquan, "method 'onViewClicked'");
    daijinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiangpin, "method 'onViewClicked'");
    qiangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiaoguanli, "method 'onViewClicked'");
    fenxiaoguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shiping, "method 'onViewClicked'");
    tvShipingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongcao, "method 'onViewClicked'");
    tvZhongcaoView = view;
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
    // Copying to a local before nulling this.target lets the rest of unbind use the target, while
    // a repeat call sees null and throws.
    Toolragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code on the target sees null rather than views from a layout that has been
    // unbound.
    target.qianggou = null;
    target.jisutuikuan = null;
    target.shouhouzhushou = null;
    target.dizhiguanli = null;
    target.manjisong = null;
    target.youhuiquan = null;
    target.spFenlei = null;
    target.spResou = null;
    target.spPingjia = null;
    target.dpTuijian = null;
    target.tuihuobaoyou = null;
    target.jisufahuo = null;
    target.kuaisuhuifu = null;
    target.weiguixinxi = null;

    // Each anonymous listener captures the final target parameter. Removing the listener stops
    // these views from keeping the target reachable, and nulling the field releases the view from
    // this binding.
    qianggouView.setOnClickListener(null);
    qianggouView = null;
    dizhiguanliView.setOnClickListener(null);
    dizhiguanliView = null;
    manjisongView.setOnClickListener(null);
    manjisongView = null;
    youhuiquanView.setOnClickListener(null);
    youhuiquanView = null;
    spPingjiaView.setOnClickListener(null);
    spPingjiaView = null;
    xiaoshimiaoshaView.setOnClickListener(null);
    xiaoshimiaoshaView = null;
    kanjiaView.setOnClickListener(null);
    kanjiaView = null;
    zhiboView.setOnClickListener(null);
    zhiboView = null;
    pintuanView.setOnClickListener(null);
    pintuanView = null;
    daijinquanView.setOnClickListener(null);
    daijinquanView = null;
    qiangpinView.setOnClickListener(null);
    qiangpinView = null;
    fenxiaoguanliView.setOnClickListener(null);
    fenxiaoguanliView = null;
    tvShipingView.setOnClickListener(null);
    tvShipingView = null;
    tvZhongcaoView.setOnClickListener(null);
    tvZhongcaoView = null;
  }
}
