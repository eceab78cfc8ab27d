/*
 * Connects an ActivityShiPinHome to its layout. The constructor finds the title text view and back
 * button under a root view, keeps the text view in the activity, and routes back-button clicks to
 * onViewClicked. unbind reverses this once.
 */
package com.syradex.app.view.activity.shipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ActivityShiPinHome_ViewBinding implements Unbinder {
  private ActivityShiPinHome target;

  private View icBackView;

  @UiThread
  public ActivityShiPinHome_ViewBinding(ActivityShiPinHome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityShiPinHome_ViewBinding(final ActivityShiPinHome target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, if the id is absent or the view is not a TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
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
    ActivityShiPinHome target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
