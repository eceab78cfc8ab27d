/*
 * Binds ShopNoOpenAct's title bar views from the layout into the activity's fields and sends
 * back-button clicks to its onViewClicked; unbind undoes both. The constructor must run on the UI
 * thread after the activity's content view is set, because each lookup requires its view to exist.
 * unbind may be called only once.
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

import com.syradex.app.R;

public class ShopNoOpenAct_ViewBinding implements Unbinder {
  private ShopNoOpenAct target;

  /**
   * Held apart from target.icBack so that unbind can still detach the click listener after the
   * target's fields are nulled.
   */
  private View icBackView;

  @UiThread
  public ShopNoOpenAct_ViewBinding(ShopNoOpenAct target) {
    // With no explicit root, the window's decor view is searched, so any id in the content view is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNoOpenAct_ViewBinding(final ShopNoOpenAct target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNoOpenAct target = this.target;
    // A second unbind lands here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
