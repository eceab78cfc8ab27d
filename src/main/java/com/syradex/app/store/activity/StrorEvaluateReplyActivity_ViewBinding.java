/*
 * Binds StrorEvaluateReplyActivity's annotated fields to views found by id in a given view tree
 * and attaches a debounced click on ic_back that calls onViewClicked. The constructor fills every
 * field in one pass, and unbind reverses it by nulling the same fields and detaching the click
 * listener. unbind may run only once per binding.
 */
package com.syradex.app.store.activity;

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

public class StrorEvaluateReplyActivity_ViewBinding implements Unbinder {
  private StrorEvaluateReplyActivity target;

  /**
   * Kept apart from target.icBack so unbind can still detach the listener after the field has been
   * cleared.
   */
  private View icBackView;

  @UiThread
  public StrorEvaluateReplyActivity_ViewBinding(StrorEvaluateReplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrorEvaluateReplyActivity_ViewBinding(final StrorEvaluateReplyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ic_back is missing from the tree; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debouncing drops rapid repeat taps, so a double tap calls onViewClicked at most once per
    // debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrorEvaluateReplyActivity target = this.target;
    // Calling unbind twice fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds
    // target.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
