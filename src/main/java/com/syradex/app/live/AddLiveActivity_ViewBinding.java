/*
 * Binds AddLiveActivity's views with Butterknife. Eight fields are filled from the layout by id,
 * and seven views get a debounced listener that calls the target's single onViewClicked.
 * ll_firstadd_cover is both a field and a click source. It is looked up once, cast to LinearLayout
 * for the field and also kept as a View for the listener. unbind nulls each field and removes each
 * listener.
 */
package com.syradex.app.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class AddLiveActivity_ViewBinding implements Unbinder {
  private AddLiveActivity target;

  /**
   * These seven fields hold the clicked views only so that unbind can remove their listeners.
   */
  private View llFirstaddCoverView;

  private View icBackView;

  private View tvCommitView;

  private View llLiveEndtimeView;

  private View llLiveStarttimeView;

  private View rlChangeCoverView;

  private View tvAddProductView;

  @UiThread
  public AddLiveActivity_ViewBinding(AddLiveActivity target) {
    // Uses the decor view, so setContentView must already have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLiveActivity_ViewBinding(final AddLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.etLiveTitle = Utils.findRequiredViewAsType(source, R.id.et_live_title, "field 'etLiveTitle'", EditText.class);
    target.tvLiveStart = Utils.findRequiredViewAsType(source, R.id.tv_live_start, "field 'tvLiveStart'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGuanlianshangpin = Utils.findRequiredViewAsType(source, R.id.tv_guanlianshangpin, "field 'tvGuanlianshangpin'", TextView.class);
    target.tv_live_end = Utils.findRequiredViewAsType(source, R.id.tv_live_end, "field 'tv_live_end'", TextView.class);
    // The description names both uses, field and method, so a failed lookup reports each.
    view = Utils.findRequiredView(source, R.id.ll_firstadd_cover, "field 'll_firstadd_cover' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout before the field is set. The listener below
    // goes on the same view.
    target.ll_firstadd_cover = Utils.castView(view, R.id.ll_firstadd_cover, "field 'll_firstadd_cover'", LinearLayout.class);
    llFirstaddCoverView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable step, posted to the main
    // thread, has run. So a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_endtime, "method 'onViewClicked'");
    llLiveEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_starttime, "method 'onViewClicked'");
    llLiveStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_cover, "method 'onViewClicked'");
    rlChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_product, "method 'onViewClicked'");
    tvAddProductView = view;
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
    AddLiveActivity target = this.target;
    // unbind works only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops referring to the views after unbinding.
    target.titleName = null;
    target.ivCover = null;
    target.etLiveTitle = null;
    target.tvLiveStart = null;
    target.recyclerView = null;
    target.tvGuanlianshangpin = null;
    target.tv_live_end = null;
    target.ll_firstadd_cover = null;

    // Listeners are removed because each anonymous listener captures the target activity.
    llFirstaddCoverView.setOnClickListener(null);
    llFirstaddCoverView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llLiveEndtimeView.setOnClickListener(null);
    llLiveEndtimeView = null;
    llLiveStarttimeView.setOnClickListener(null);
    llLiveStarttimeView = null;
    rlChangeCoverView.setOnClickListener(null);
    rlChangeCoverView = null;
    tvAddProductView.setOnClickListener(null);
    tvAddProductView = null;
  }
}
