/*
 * Binds the back bar, title, phone input and commit button of a QianYueActivity layout, and sends
 * back and commit clicks to onViewClicked(View). unbind nulls the four fields first, then removes
 * the two listeners through the views kept here. It rejects a second call.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class QianYueActivity_ViewBinding implements Unbinder {
  private QianYueActivity target;

  private View icBackView;

  private View commitView;

  @UiThread
  public QianYueActivity_ViewBinding(QianYueActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianYueActivity_ViewBinding(final QianYueActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type makes these lookups throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Both clicks go to one handler, which receives the clicked view. Rapid repeats are dropped by
    // the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The phone field is only looked up and cast; it gets no listener.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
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
    QianYueActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.et_phone = null;
    target.commit = null;

    // The listeners hold the activity, so they are cleared on the views to release it.
    icBackView.setOnClickListener(null);
    icBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
