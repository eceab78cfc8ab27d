/*
 * Attaches a StoreFragment to its inflated layout. The constructor looks up each required child of
 * the source view and stores it in a field of the fragment. It also hooks a debounced click
 * listener to the clickable children, and every one of these listeners forwards to the fragment's
 * single onViewClicked method. Each view that gets a listener is also kept in a private field
 * here, so unbind can later detach every listener, even on views the fragment has no field for.
 * unbind runs once after the constructor: it clears the fragment's view fields, removes the
 * listeners and drops the stored views, and a second call throws.
 */
package com.syradex.app.store;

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

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep the instance returned at bind time
 * and call unbind when its view is torn down.
 */
public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private StoreFragment target;

  /**
   * Each of the twenty View fields below holds one view that received a click listener in the
   * constructor. unbind calls setOnClickListener(null) on each one and then nulls the field, so
   * every listener added must have a matching field and cleanup pair.
   */
  private View view2131297152;

  private View view2131297141;

  private View view2131297008;

  private View view2131296929;

  private View view2131296682;

  private View view2131299143;

  private View view2131296397;

  private View view2131297144;

  private View view2131297150;

  private View view2131299782;

  private View view2131296772;

  private View view2131296773;

  private View view2131296774;

  private View view2131296775;

  private View view2131296443;

  private View view2131297999;

  private View view2131297996;

  private View view2131297988;

  private View view2131297995;

  private View view2131298039;

  /**
   * Must run on the main thread because it reads views and sets listeners. Each lookup throws
   * IllegalStateException if the id is absent from source or the view is not of the requested
   * class, and the message includes the description string. Fields assigned before such a failure
   * stay assigned.
   */
  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: it carries the untyped view from the
    // lookup to the typed field, the private field and the listener registration.
    View view;
    // Views with no click handling are found and cast in one call; unbind only resets their
    // fields, with no listener to remove.
    target.ll_xingji = Utils.findRequiredViewAsType(source, R.id.ll_xingji, "field 'll_xingji'", LinearLayout.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'messageBtn'", RelativeLayout.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.haopingTxt = Utils.findRequiredViewAsType(source, R.id.haoping_txt, "field 'haopingTxt'", TextView.class);
    target.storeIntroTxt = Utils.findRequiredViewAsType(source, R.id.store_intro_txt, "field 'storeIntroTxt'", TextView.class);
    target.storeIntroTxt1 = Utils.findRequiredViewAsType(source, R.id.store_intro_txt1, "field 'storeIntroTxt1'", TextView.class);
    target.dpFangke = Utils.findRequiredViewAsType(source, R.id.dp_fangke, "field 'dpFangke'", TextView.class);
    target.zxRenshu = Utils.findRequiredViewAsType(source, R.id.zx_renshu, "field 'zxRenshu'", TextView.class);
    target.cjDindan = Utils.findRequiredViewAsType(source, R.id.cj_dindan, "field 'cjDindan'", TextView.class);
    target.cjJine = Utils.findRequiredViewAsType(source, R.id.cj_jine, "field 'cjJine'", TextView.class);
    target.daizhifuTxt = Utils.findRequiredViewAsType(source, R.id.daizhifu_txt, "field 'daizhifuTxt'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing
    // daizhifu_view points at both uses. Using findRequiredView and then castView, rather than a
    // single typed lookup, keeps the untyped view for the steps that follow.
    view = Utils.findRequiredView(source, R.id.daizhifu_view, "field 'daizhifuView' and method 'onViewClicked'");
    target.daizhifuView = Utils.castView(view, R.id.daizhifu_view, "field 'daizhifuView'", LinearLayout.class);
    view2131297152 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked only once. The
    // enable flag is shared by all such listeners, so near-simultaneous taps on two of these views
    // also collapse to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the tapped view.
        // onViewClicked therefore has to tell the sources apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    target.daichengtuanTxt = Utils.findRequiredViewAsType(source, R.id.daichengtuan_txt, "field 'daichengtuanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daichengtuan_view, "field 'daichengtuanView' and method 'onViewClicked'");
    target.daichengtuanView = Utils.castView(view, R.id.daichengtuan_view, "field 'daichengtuanView'", LinearLayout.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daifahuoTxt = Utils.findRequiredViewAsType(source, R.id.daifahuo_txt, "field 'daifahuoTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daifahuo_view, "field 'daifahuoView' and method 'onViewClicked'");
    target.daifahuoView = Utils.castView(view, R.id.daifahuo_view, "field 'daifahuoView'", LinearLayout.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daituikuanTxt = Utils.findRequiredViewAsType(source, R.id.daituikuan_txt, "field 'daituikuanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daituikuan_view, "field 'daituikuanView' and method 'onViewClicked'");
    target.daituikuanView = Utils.castView(view, R.id.daituikuan_view, "field 'daituikuanView'", LinearLayout.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_btn has no paired text field, unlike the rows above, but it is bound, stored and wired
    // in the same way.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", LinearLayout.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chushouzhongTxt = Utils.findRequiredViewAsType(source, R.id.chushouzhong_txt, "field 'chushouzhongTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chushouzhong_view, "field 'chushouzhongView' and method 'onViewClicked'");
    target.chushouzhongView = Utils.castView(view, R.id.chushouzhong_view, "field 'chushouzhongView'", LinearLayout.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yixiajiaTxt is bound here, while its clickable row yixiajia_view comes after baozhenjin and
    // store_flag_icon. The order carries no meaning, because each lookup is independent of the
    // others.
    target.yixiajiaTxt = Utils.findRequiredViewAsType(source, R.id.yixiajia_txt, "field 'yixiajiaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baozhenjin, "field 'baozhenjin' and method 'onViewClicked'");
    // baozhenjin is a TextView that is itself clickable, and store_flag_icon is an ImageView.
    // castView checks each one against its own class, so changing either one's widget type in the
    // layout requires changing the class argument here too.
    target.baozhenjin = Utils.castView(view, R.id.baozhenjin, "field 'baozhenjin'", TextView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_flag_icon, "field 'store_flag_icon' and method 'onViewClicked'");
    target.store_flag_icon = Utils.castView(view, R.id.store_flag_icon, "field 'store_flag_icon'", ImageView.class);
    view2131299143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yixiajia_view, "field 'yixiajiaView' and method 'onViewClicked'");
    target.yixiajiaView = Utils.castView(view, R.id.yixiajia_view, "field 'yixiajiaView'", LinearLayout.class);
    view2131299782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field cangkuzhong takes the view whose id is cangkuzhong_txt, so renaming either the
    // field or the id means updating this line and its description string together.
    target.cangkuzhong = Utils.findRequiredViewAsType(source, R.id.cangkuzhong_txt, "field 'cangkuzhong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caogaozhong_view, "field 'caogaozhongView' and method 'onViewClicked'");
    target.caogaozhongView = Utils.castView(view, R.id.caogaozhong_view, "field 'caogaozhongView'", LinearLayout.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four botoom_view rows are wired identically; onViewClicked receives whichever of them
    // was tapped.
    view = Utils.findRequiredView(source, R.id.botoom_view1, "field 'botoomView1' and method 'onViewClicked'");
    target.botoomView1 = Utils.castView(view, R.id.botoom_view1, "field 'botoomView1'", LinearLayout.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botoom_view2, "field 'botoomView2' and method 'onViewClicked'");
    target.botoomView2 = Utils.castView(view, R.id.botoom_view2, "field 'botoomView2'", LinearLayout.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botoom_view3, "field 'botoomView3' and method 'onViewClicked'");
    target.botoomView3 = Utils.castView(view, R.id.botoom_view3, "field 'botoomView3'", LinearLayout.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botoom_view4, "field 'botoomView4' and method 'onViewClicked'");
    target.botoomView4 = Utils.castView(view, R.id.botoom_view4, "field 'botoomView4'", LinearLayout.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order, "field 'all_order' and method 'onViewClicked'");
    target.all_order = Utils.castView(view, R.id.all_order, "field 'all_order'", LinearLayout.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_store_type is display only, so unbind nulls it but has no listener to remove for it.
    target.iv_store_type = Utils.findRequiredViewAsType(source, R.id.iv_store_type, "field 'iv_store_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dpfk, "field 'll_dpfk' and method 'onViewClicked'");
    target.ll_dpfk = Utils.castView(view, R.id.ll_dpfk, "field 'll_dpfk'", LinearLayout.class);
    view2131297999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click targets, and the fragment has no field for ll_zxrs,
    // ll_cjje, ll1 or ll_cjdd. The private field is the only reference this binding keeps to each
    // of them; without it, unbind could not remove these listeners. The description names only the
    // method, so an error for a missing id mentions onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_zxrs, "method 'onViewClicked'");
    view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cjje, "method 'onViewClicked'");
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cjdd, "method 'onViewClicked'");
    view2131297995 = view;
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
    // The target is read into a local before the check so the rest of the method can still reach
    // the fragment after the field is cleared.
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other work means a second call, even one made after a failure
    // further down, throws instead of touching the fragment again.
    this.target = null;

    // Nulling all 36 view fields of the fragment means it no longer holds the old view hierarchy
    // while it stays alive, for example until the next bind.
    target.ll_xingji = null;
    target.messageCount = null;
    target.messageBtn = null;
    target.headIcon = null;
    target.storeName = null;
    target.haopingTxt = null;
    target.storeIntroTxt = null;
    target.storeIntroTxt1 = null;
    target.dpFangke = null;
    target.zxRenshu = null;
    target.cjDindan = null;
    target.cjJine = null;
    target.daizhifuTxt = null;
    target.daizhifuView = null;
    target.daichengtuanTxt = null;
    target.daichengtuanView = null;
    target.daifahuoTxt = null;
    target.daifahuoView = null;
    target.daituikuanTxt = null;
    target.daituikuanView = null;
    target.addBtn = null;
    target.chushouzhongTxt = null;
    target.chushouzhongView = null;
    target.yixiajiaTxt = null;
    target.baozhenjin = null;
    target.store_flag_icon = null;
    target.yixiajiaView = null;
    target.cangkuzhong = null;
    target.caogaozhongView = null;
    target.botoomView1 = null;
    target.botoomView2 = null;
    target.botoomView3 = null;
    target.botoomView4 = null;
    target.all_order = null;
    target.iv_store_type = null;
    target.ll_dpfk = null;

    // Each listener captures target, so removing it also cuts the path from the views back to the
    // fragment. The view field is nulled only after its listener is cleared, because that field is
    // the only handle on the view. Every stored view is dereferenced here, so this relies on the
    // constructor having completed.
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
    view2131299782.setOnClickListener(null);
    view2131299782 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    // ll_cjdd is the last of the four views the fragment holds no field for; its cleanup depends
    // entirely on this private field.
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
  }
}
