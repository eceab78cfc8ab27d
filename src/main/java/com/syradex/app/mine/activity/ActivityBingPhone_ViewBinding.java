/*
 * Connects ActivityBingPhone to its layout. The title TextView goes into the activity's titleName
 * field. Taps on the back view and the login_tv_login view both go to the activity's
 * onViewClicked, which gets the tapped view as its only way to tell the two apart. The two
 * listener views are kept in private fields so unbind can detach them, and unbind may run only
 * once.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ActivityBingPhone_ViewBinding implements Unbinder {
  private ActivityBingPhone target;

  private View icBackView;

  private View loginTvLoginView;

  @UiThread
  public ActivityBingPhone_ViewBinding(ActivityBingPhone target) {
    // The one-argument form searches the whole window's decor view, so setContentView must already
    // have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBingPhone_ViewBinding(final ActivityBingPhone target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_login, "method 'onViewClicked'");
    loginTvLoginView = view;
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
    ActivityBingPhone target = this.target;
    // Nulling target right after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
  }
}
