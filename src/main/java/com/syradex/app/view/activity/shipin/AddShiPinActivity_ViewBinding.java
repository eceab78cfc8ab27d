/*
 * Binds views of the add-video screen to the fields of AddShiPinActivity, sends clicks on six of
 * them to its onViewClicked, and undoes all of this in unbind. The constructor looks up every id
 * under one source view, and Utils throws if an id is missing or has the wrong type. Each view
 * that gets a click listener is also kept in a field of this binding so that unbind can detach
 * that listener. unbind works once; a second call throws.
 */
package com.syradex.app.view.activity.shipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.CustomJzvd.MyJzvdStd;
import com.syradex.app.R;

public class AddShiPinActivity_ViewBinding implements Unbinder {
  private AddShiPinActivity target;

  /**
   * Views with click listeners are kept here as well as in target. puhlish_btn and iv_add_vidio
   * have no target field, and unbind still has to reach them to clear their listeners.
   */
  private View icBackView;

  private View tvShangpinView;

  private View videoCoverView;

  private View delectVidioView;

  private View puhlishBtnView;

  private View ivAddVidioView;

  @UiThread
  public AddShiPinActivity_ViewBinding(AddShiPinActivity target) {
    // The window's decor view is the root for every lookup, so each bound id must exist somewhere
    // in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShiPinActivity_ViewBinding(final AddShiPinActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception Utils throws when the id is absent, so
    // a missing view stops binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run
    // on the main thread. Each listener passes the clicked view on, so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shangpin, "field 'tv_shangpin' and method 'onViewClicked'");
    target.tv_shangpin = Utils.castView(view, R.id.tv_shangpin, "field 'tv_shangpin'", TextView.class);
    tvShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_cover, "field 'video_cover' and method 'onViewClicked'");
    target.video_cover = Utils.castView(view, R.id.video_cover, "field 'video_cover'", ImageView.class);
    videoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delect_vidio, "field 'delect_vidio' and method 'onViewClicked'");
    target.delect_vidio = Utils.castView(view, R.id.delect_vidio, "field 'delect_vidio'", ImageView.class);
    delectVidioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so only target holds them and unbind has no listener to
    // clear.
    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", MyJzvdStd.class);
    target.no_shipin = Utils.findRequiredViewAsType(source, R.id.no_shipin, "field 'no_shipin'", RelativeLayout.class);
    target.you_shipin = Utils.findRequiredViewAsType(source, R.id.you_shipin, "field 'you_shipin'", LinearLayout.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    // This view is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.puhlish_btn, "method 'onViewClicked'");
    puhlishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_vidio, "method 'onViewClicked'");
    ivAddVidioView = view;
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
    AddShiPinActivity target = this.target;
    // A repeated unbind throws here, before it can touch fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding holds no reference to the activity; the local copy is used to clear
    // its fields.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the old layout.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.tv_shangpin = null;
    target.video_cover = null;
    target.delect_vidio = null;
    target.myJzvdStd = null;
    target.no_shipin = null;
    target.you_shipin = null;
    target.imgRecycler = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed
    // before the views are released.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvShangpinView.setOnClickListener(null);
    tvShangpinView = null;
    videoCoverView.setOnClickListener(null);
    videoCoverView = null;
    delectVidioView.setOnClickListener(null);
    delectVidioView = null;
    puhlishBtnView.setOnClickListener(null);
    puhlishBtnView = null;
    ivAddVidioView.setOnClickListener(null);
    ivAddVidioView = null;
  }
}
