/*
 * Binds the finish_btn and title TextViews and the back bar of a ChatActivity layout. Only the
 * back bar gets a click listener, which calls the no-argument onViewClicked(). unbind clears the
 * three fields and that listener, and can succeed only once.
 */
package com.syradex.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View icBackView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Binds under the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // finish_btn is bound as a plain TextView with no listener in this binding.
    target.finish_btn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so a second clickable view bound to it could not be
        // told apart there.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish_btn = null;
    target.titleName = null;
    target.icBack = null;

    // Removing the listener drops its captured reference to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
