/*
 * Binds one EditText field and a commit button of UnipayRuzhu3Fragment's layout. A commit click
 * calls target.onViewClicked() with no arguments. unbind clears the field and the listener, and
 * throws if it is repeated.
 */
package com.syradex.app.unipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class UnipayRuzhu3Fragment_ViewBinding implements Unbinder {
  private UnipayRuzhu3Fragment target;

  private View commitView;

  @UiThread
  public UnipayRuzhu3Fragment_ViewBinding(final UnipayRuzhu3Fragment target, View source) {
    this.target = target;

    View view;
    target.tvFarenyouxiang = Utils.findRequiredViewAsType(source, R.id.tv_farenyouxiang, "field 'tvFarenyouxiang'", EditText.class);
    // The commit button has no field on the target, so commitView is the only reference unbind can
    // use to detach its listener.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, unlike in Toolragment's handler, because this target binds a single
        // clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnipayRuzhu3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFarenyouxiang = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
