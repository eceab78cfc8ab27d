/*
 * Binds three TextViews (kanjia, pintuan and temai) plus add_btn on ActClassifyFragment from a
 * supplied view, and forwards clicks on the three text views to one onViewClicked(View). Only the
 * two-argument constructor exists, so the caller supplies the root to search.
 */
package com.syradex.app.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ActClassifyFragment_ViewBinding implements Unbinder {
  private ActClassifyFragment target;

  /**
   * The three *View fields keep the clickable views so unbind() can clear their listeners.
   */
  private View kanjiaView;

  private View pintuanView;

  private View temaiView;

  @UiThread
  public ActClassifyFragment_ViewBinding(final ActClassifyFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through findRequiredView then castView, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.kanjia, "field 'kanjia' and method 'onViewClicked'");
    target.kanjia = Utils.castView(view, R.id.kanjia, "field 'kanjia'", TextView.class);
    kanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan, "field 'pintuan' and method 'onViewClicked'");
    target.pintuan = Utils.castView(view, R.id.pintuan, "field 'pintuan'", TextView.class);
    pintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temai, "field 'temai' and method 'onViewClicked'");
    target.temai = Utils.castView(view, R.id.temai, "field 'temai'", TextView.class);
    temaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_btn is assigned without a listener here, unlike the three text views.
    target.add_btn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kanjia = null;
    target.pintuan = null;
    target.temai = null;
    target.add_btn = null;

    // Detaching the listeners drops the fragment reference each anonymous listener captured.
    kanjiaView.setOnClickListener(null);
    kanjiaView = null;
    pintuanView.setOnClickListener(null);
    pintuanView = null;
    temaiView.setOnClickListener(null);
    temaiView = null;
  }
}
