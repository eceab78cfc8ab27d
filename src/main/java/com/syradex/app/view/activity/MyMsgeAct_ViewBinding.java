/*
 * Connects MyMsgeAct's annotated fields and its click method to the inflated layout. The
 * constructor looks up each required view in a root view and assigns it to the activity's field.
 * On the five clickable views it also installs a debouncing listener that forwards the tapped view
 * to onViewClicked. unbind reverses this: it clears every field, detaches each listener and drops
 * its own reference to the activity. A second unbind throws, because the first one leaves target
 * null.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class MyMsgeAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Its null state is what marks the bindings as cleared.
   */
  private MyMsgeAct target;

  /**
   * These untyped references to the clickable views exist only so unbind can remove their
   * listeners afterwards.
   */
  private View icBackClick;
  private View tzClick;
  private View ggClick;
  private View bdClick;
  private View zxClick;

  @UiThread
  public MyMsgeAct_ViewBinding(MyMsgeAct target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgeAct_ViewBinding(MyMsgeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. A mismatched layout therefore fails at bind time, not on first use.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The view is fetched untyped first so the same object can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not push two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tzContent = Utils.findRequiredViewAsType(source, R.id.tz_content, "field 'tzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tz_view, "field 'tzView' and method 'onViewClicked'");
    target.tzView = Utils.castView(view, R.id.tz_view, "field 'tzView'", RelativeLayout.class);
    tzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ggContent = Utils.findRequiredViewAsType(source, R.id.gg_content, "field 'ggContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gg_view, "field 'ggView' and method 'onViewClicked'");
    target.ggView = Utils.castView(view, R.id.gg_view, "field 'ggView'", RelativeLayout.class);
    ggClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bzContent = Utils.findRequiredViewAsType(source, R.id.bz_content, "field 'bzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bd_view, "field 'bdView' and method 'onViewClicked'");
    target.bdView = Utils.castView(view, R.id.bd_view, "field 'bdView'", RelativeLayout.class);
    bdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zxContent = Utils.findRequiredViewAsType(source, R.id.zx_content, "field 'zxContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zx_view, "field 'zxView' and method 'onViewClicked'");
    target.zxView = Utils.castView(view, R.id.zx_view, "field 'zxView'", RelativeLayout.class);
    zxClick = view;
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
    // A local copy keeps the activity reachable for clearing its fields after this.target has been
    // nulled.
    MyMsgeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released after unbind.
    target.titleName = null;
    target.icBack = null;
    target.tzContent = null;
    target.tzView = null;
    target.ggContent = null;
    target.ggView = null;
    target.bzContent = null;
    target.bdView = null;
    target.zxContent = null;
    target.zxView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    icBackClick.setOnClickListener(null);
    icBackClick = null;
    tzClick.setOnClickListener(null);
    tzClick = null;
    ggClick.setOnClickListener(null);
    ggClick = null;
    bdClick.setOnClickListener(null);
    bdClick = null;
    zxClick.setOnClickListener(null);
    zxClick = null;
  }
}
