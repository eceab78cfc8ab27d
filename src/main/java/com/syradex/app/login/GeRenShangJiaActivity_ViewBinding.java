/*
 * Wires the views of a GeRenShangJiaActivity layout into that activity's fields and routes clicks
 * on the back bar and the commit button to its onViewClicked. Unbind undoes all of this. The
 * constructor has to run on the UI thread after the content view is set, because each required
 * lookup throws when its id is absent from the layout. Unbind may be called only once.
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

public class GeRenShangJiaActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; cleared there to mark the binding as released.
   */
  private GeRenShangJiaActivity target;

  /**
   * The raw clickable views are kept so unbind can detach their listeners.
   */
  private View icBackView;
  private View commitView;

  @UiThread
  public GeRenShangJiaActivity_ViewBinding(GeRenShangJiaActivity target) {
    // With only the activity given, its decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenShangJiaActivity_ViewBinding(final GeRenShangJiaActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onViewClicked does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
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
    GeRenShangJiaActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.userNameEdit = null;
    target.idcardEdit = null;
    target.commit = null;

    // The listeners capture the activity, so they are detached to stop the views from keeping it
    // reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
