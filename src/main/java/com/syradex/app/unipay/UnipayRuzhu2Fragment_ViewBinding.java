/*
 * Binds UnipayRuzhu2Fragment to its inflated layout. The constructor looks up thirteen views by
 * id, stores them in the fragment's fields, and wires eight of them to one click handler. unbind
 * reverses that work and may run only once per binding. The eight clickable views are also kept in
 * this object's own fields, so their listeners can still be cleared after the fragment's fields
 * are nulled.
 */
package com.syradex.app.unipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class UnipayRuzhu2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UnipayRuzhu2Fragment target;

  private View viewIdCardFront;

  private View viewIdCardBack;

  private View viewIvYyzz;

  private View viewIvJjcs;

  private View viewIvShinei;

  private View viewIvFuzhuzhengming;

  private View viewLast;

  private View viewCommit;

  /**
   * Must run on the main thread. findRequiredView throws if source has no view with that id, and
   * castView throws if the view is not the stated class. The quoted text only feeds those error
   * messages.
   */
  @UiThread
  public UnipayRuzhu2Fragment_ViewBinding(final UnipayRuzhu2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFront' and method 'onViewClicked'");
    target.idCardFront = Utils.castView(view, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    viewIdCardFront = view;
    // All eight click listeners forward to the same target.onViewClicked(View), so that method
    // must tell the views apart, for example by View.getId(). The debouncing base class filters
    // rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_back, "field 'idCardBack' and method 'onViewClicked'");
    target.idCardBack = Utils.castView(view, R.id.id_card_back, "field 'idCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    viewIvYyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jjcs, "field 'ivJjcs' and method 'onViewClicked'");
    target.ivJjcs = Utils.castView(view, R.id.iv_jjcs, "field 'ivJjcs'", ImageView.class);
    viewIvJjcs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shinei, "field 'ivShinei' and method 'onViewClicked'");
    target.ivShinei = Utils.castView(view, R.id.iv_shinei, "field 'ivShinei'", ImageView.class);
    viewIvShinei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuzhuzhengming, "field 'ivFuzhuzhengming' and method 'onViewClicked'");
    target.ivFuzhuzhengming = Utils.castView(view, R.id.iv_fuzhuzhengming, "field 'ivFuzhuzhengming'", ImageView.class);
    viewIvFuzhuzhengming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only get fields and no listener, so they have no saved view field here and
    // need no listener cleanup in unbind.
    target.llFuzhu = Utils.findRequiredViewAsType(source, R.id.ll_fuzhu, "field 'llFuzhu'", LinearLayout.class);
    target.ll_shinei = Utils.findRequiredViewAsType(source, R.id.ll_shinei, "field 'll_shinei'", LinearLayout.class);
    target.ll_mentouzhao = Utils.findRequiredViewAsType(source, R.id.ll_mentouzhao, "field 'll_mentouzhao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", Button.class);
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fuzhu = Utils.findRequiredViewAsType(source, R.id.tv_fuzhu, "field 'tv_fuzhu'", TextView.class);
    target.tv_yingyezhizhao = Utils.findRequiredViewAsType(source, R.id.tv_yingyezhizhao, "field 'tv_yingyezhizhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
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
    // Reads target and nulls it before anything else, so a repeated call hits the
    // IllegalStateException instead of touching fields that are already cleared.
    UnipayRuzhu2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all thirteen view references the constructor set on the fragment, so the fragment no
    // longer holds its old view tree.
    target.idCardFront = null;
    target.idCardBack = null;
    target.ivYyzz = null;
    target.ivJjcs = null;
    target.ivShinei = null;
    target.ivFuzhuzhengming = null;
    target.llFuzhu = null;
    target.ll_shinei = null;
    target.ll_mentouzhao = null;
    target.last = null;
    target.tv_fuzhu = null;
    target.tv_yingyezhizhao = null;
    target.commit = null;

    // Listeners are removed through the saved view fields because target's fields were just
    // cleared. Each listener captures target, so a listener left attached would keep the fragment
    // reachable from the view.
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewIvYyzz.setOnClickListener(null);
    viewIvYyzz = null;
    viewIvJjcs.setOnClickListener(null);
    viewIvJjcs = null;
    viewIvShinei.setOnClickListener(null);
    viewIvShinei = null;
    viewIvFuzhuzhengming.setOnClickListener(null);
    viewIvFuzhuzhengming = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
