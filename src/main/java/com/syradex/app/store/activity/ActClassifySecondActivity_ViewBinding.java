/*
 * A ButterKnife Unbinder for ActClassifySecondActivity: the constructor fills the activity's
 * fields for the header, list and empty-state views from a root view. Taps on the back and add
 * views both go to the activity's one onViewClicked, which gets the tapped view to tell them
 * apart. The two clickable views are also kept in this binder's own fields, so unbind can still
 * detach their listeners after the activity's fields are nulled.
 */
package com.syradex.app.store.activity;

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

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ActClassifySecondActivity_ViewBinding implements Unbinder {
  private ActClassifySecondActivity target;

  /**
   * Kept only so unbind can remove the back listener after the activity's icBack field has been
   * cleared.
   */
  private View icBackView;

  private View addBtnView;

  @UiThread
  public ActClassifySecondActivity_ViewBinding(ActClassifySecondActivity target) {
    // This form binds against the window's decor view, so the activity's layout must be in place
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  @UiThread
  public ActClassifySecondActivity_ViewBinding(final ActClassifySecondActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast afterwards, because the same object is needed for the
    // field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just passed on, so
    // a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType throw at bind time if their id is missing from the
    // layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActClassifySecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any second unbind fail at the check above.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.addBtn = null;
    target.recyclerView = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // This binder's own references still point at the clickable views even though the activity's
    // fields are already null, so the listeners can be removed here.
    icBackView.setOnClickListener(null);
    icBackView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
