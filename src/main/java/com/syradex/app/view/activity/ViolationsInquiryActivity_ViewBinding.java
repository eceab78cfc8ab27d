/*
 * Binds the title, back button, add-car button and recycler view of a ViolationsInquiryActivity,
 * and sends clicks on both buttons to the activity's onViewClicked(View). unbind clears the four
 * fields and both listeners, and it throws if the binding was already cleared.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ViolationsInquiryActivity_ViewBinding implements Unbinder {
  private ViolationsInquiryActivity target;

  /**
   * Back-button view, kept so unbind can remove its click listener.
   */
  private View view2131297575;

  /**
   * Add-car view, kept for the same reason.
   */
  private View view2131296398;

  @UiThread
  public ViolationsInquiryActivity_ViewBinding(ViolationsInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationsInquiryActivity_ViewBinding(final ViolationsInquiryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's single handler can switch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car, "field 'addCar' and method 'onViewClicked'");
    target.addCar = Utils.castView(view, R.id.add_car, "field 'addCar'", TextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the back button's handler, which tells the two apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationsInquiryActivity target = this.target;
    // A repeated unbind call fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.addCar = null;
    target.rcyview = null;

    // Both listeners are removed so the detached views no longer hold a reference to the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
