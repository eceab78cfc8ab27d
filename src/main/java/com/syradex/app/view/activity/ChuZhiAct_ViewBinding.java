/*
 * Binds ChuZhiAct's annotated view fields to views found in a source view and attaches the
 * back-button click handler that calls onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls every bound field and detaches the listener, and
 * it may run only once per binding.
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
import com.syradex.app.utils.library.PullToRefreshListView;

public class ChuZhiAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  private ChuZhiAct target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View icBackView;

  @UiThread
  public ChuZhiAct_ViewBinding(ChuZhiAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuZhiAct_ViewBinding(final ChuZhiAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // ic_back is looked up once and serves both the icBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.kefuListview = Utils.findRequiredViewAsType(source, R.id.kefu_listview, "field 'kefuListview'", PullToRefreshListView.class);
    target.kefuTxt = Utils.findRequiredViewAsType(source, R.id.kefu_txt, "field 'kefuTxt'", TextView.class);
    target.kefu_intro_txt = Utils.findRequiredViewAsType(source, R.id.kefu_intro_txt, "field 'kefu_intro_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuZhiAct target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.kefuListview = null;
    target.kefuTxt = null;
    target.kefu_intro_txt = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener
    // holds.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
