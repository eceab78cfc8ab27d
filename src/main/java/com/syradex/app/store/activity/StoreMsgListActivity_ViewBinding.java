/*
 * Looks up StoreMsgListActivity's back button, title, view pager and tab layout in a root view and
 * assigns them to its fields; back clicks go to the no-argument onViewClicked(). The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;

public class StoreMsgListActivity_ViewBinding implements Unbinder {
  private StoreMsgListActivity target;

  /**
   * Outlives target.icBack so unbind() can still clear the back listener.
   */
  private View icBackView;

  @UiThread
  public StoreMsgListActivity_ViewBinding(StoreMsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMsgListActivity_ViewBinding(final StoreMsgListActivity target, View source) {
    this.target = target;

    View view;
    // Found first and cast separately because the same view feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here turns any later unbind() into an IllegalStateException.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.viewpager = null;
    target.xtablayout = null;

    // Without this, the view's listener would keep a reference to the activity through the
    // captured target.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
