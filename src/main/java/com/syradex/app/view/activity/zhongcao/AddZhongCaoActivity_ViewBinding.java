/*
 * Binds AddZhongCaoActivity's views to its fields and sends clicks on eight views to its single
 * onViewClicked, passing the clicked view. A view that is both a field and a click target is
 * looked up once, cast to the field's type and kept privately. The publish and photo views only
 * get a click listener. unbind nulls every field set here, removes each listener, and may run
 * once.
 */
package com.syradex.app.view.activity.zhongcao;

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

public class AddZhongCaoActivity_ViewBinding implements Unbinder {
  private AddZhongCaoActivity target;

  /**
   * Private references to each clicked view, so unbind can remove listeners even from views the
   * activity keeps no field for.
   */
  private View select1View;

  private View select2View;

  private View videoCoverView;

  private View icBackView;

  private View tvShangpinView;

  private View ivAddVidioView;

  private View puhlishBtnView;

  private View ivPhotoView;

  @UiThread
  public AddZhongCaoActivity_ViewBinding(AddZhongCaoActivity target) {
    // Uses the decor view, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZhongCaoActivity_ViewBinding(final AddZhongCaoActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw an IllegalStateException naming the field when an id is missing from
    // the layout, so a layout change fails at bind time rather than later.
    target.title_num = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'title_num'", TextView.class);
    // The description names both the field and the method, so the error says what depends on this
    // view.
    view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    // castView checks the view's type; if select1 were not an ImageView, binding would fail with a
    // message naming the field.
    target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", ImageView.class);
    select1View = view;
    // Each listener calls back into the target captured by the final parameter; repeat clicks in
    // quick succession are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
    target.select2 = Utils.castView(view, R.id.select2, "field 'select2'", ImageView.class);
    select2View = view;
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
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // The classify text is bound as an EditText, so the view in the layout must be one.
    target.select_classify_txt = Utils.findRequiredViewAsType(source, R.id.select_classify_txt, "field 'select_classify_txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shangpin, "field 'tv_shangpin' and method 'onViewClicked'");
    target.tv_shangpin = Utils.castView(view, R.id.tv_shangpin, "field 'tv_shangpin'", TextView.class);
    tvShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_vidio, "field 'iv_add_vidio' and method 'onViewClicked'");
    target.iv_add_vidio = Utils.castView(view, R.id.iv_add_vidio, "field 'iv_add_vidio'", ImageView.class);
    ivAddVidioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No target field exists for the publish button or the photo view; they appear here only as
    // click sources.
    view = Utils.findRequiredView(source, R.id.puhlish_btn, "method 'onViewClicked'");
    puhlishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onViewClicked'");
    ivPhotoView = view;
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
    AddZhongCaoActivity target = this.target;
    // Guards against a second unbind; after this call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity once it unbinds.
    target.title_num = null;
    target.select1 = null;
    target.select2 = null;
    target.video_cover = null;
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.select_classify_txt = null;
    target.tv_shangpin = null;
    target.imgRecycler = null;
    target.iv_add_vidio = null;

    // Listeners are removed before the references are dropped, so a later click finds no callback
    // into the released target.
    select1View.setOnClickListener(null);
    select1View = null;
    select2View.setOnClickListener(null);
    select2View = null;
    videoCoverView.setOnClickListener(null);
    videoCoverView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvShangpinView.setOnClickListener(null);
    tvShangpinView = null;
    ivAddVidioView.setOnClickListener(null);
    ivAddVidioView = null;
    puhlishBtnView.setOnClickListener(null);
    puhlishBtnView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
