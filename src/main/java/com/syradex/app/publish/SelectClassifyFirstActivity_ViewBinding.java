/*
 * Connects SelectClassifyFirstActivity's annotated fields to the views in its layout. Only the
 * back area gets a click handler, which calls the no-argument onViewClicked. unbind nulls every
 * field, detaches that one listener and throws if it runs twice.
 */
package com.syradex.app.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SelectClassifyFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings were already cleared.
   */
  private SelectClassifyFirstActivity target;

  /**
   * Keeps the back view so unbind can take its listener off.
   */
  private View view2131297575;

  @UiThread
  public SelectClassifyFirstActivity_ViewBinding(SelectClassifyFirstActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassifyFirstActivity_ViewBinding(final SelectClassifyFirstActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener filters repeated rapid taps; the tapped view is not passed on
    // because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The field type is SuperRecyclerView, so the view with the recycler_view id must be that
    // class for the cast to pass.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassifyFirstActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing the listener drops the back view's reference to the handler, which still points at
    // the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}
