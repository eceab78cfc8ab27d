/*
 * Connects a ProductPingJiaListActivity to its views. The constructor finds each required view by
 * id in the source, stores it in the matching activity field, and gives the back button a click
 * listener that calls onViewClicked. unbind reverses this by nulling every field and detaching
 * that listener. The one-argument constructor binds against the window's decor view, so the layout
 * must already be set when it runs.
 */
package com.syradex.app.tool;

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

public class ProductPingJiaListActivity_ViewBinding implements Unbinder {
  private ProductPingJiaListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the field itself
   * has been cleared.
   */
  private View icBackView;

  @UiThread
  public ProductPingJiaListActivity_ViewBinding(ProductPingJiaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPingJiaListActivity_ViewBinding(final ProductPingJiaListActivity target,
      View source) {
    this.target = target;

    View view;
    // Found first as a plain View because both the field and the click listener need it.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its posted re-enable
    // runs, so a fast double tap calls onViewClicked once.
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
    // The lookup uses the recycler_view id, not the recyclerview id that the fragment binding
    // uses.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPingJiaListActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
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

    // Detaching the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
