/*
 * Binds four TextViews of a MessageFragment (zytz, ddtz, qttz, dptz) plus a service icon, and
 * sends clicks on all five to onViewClicked(View). Only a constructor that takes an explicit root
 * view is present, so the caller supplies the view to search. unbind clears the four fields and
 * detaches all five listeners, and it can run only once.
 */
package com.syradex.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View zytzView;

  private View ddtzView;

  private View qttzView;

  private View dptzView;

  /**
   * Only reference to the service icon, which has no fragment field, so unbind needs it to remove
   * that listener.
   */
  private View fragMessageServiceIvView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zytz, "field 'zytz' and method 'onViewClicked'");
    target.zytz = Utils.castView(view, R.id.zytz, "field 'zytz'", TextView.class);
    zytzView = view;
    // All five listeners share onViewClicked and pass the clicked view so it can branch.
    // Debouncing drops a tap that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ddtz, "field 'ddtz' and method 'onViewClicked'");
    target.ddtz = Utils.castView(view, R.id.ddtz, "field 'ddtz'", TextView.class);
    ddtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qttz, "field 'qttz' and method 'onViewClicked'");
    target.qttz = Utils.castView(view, R.id.qttz, "field 'qttz'", TextView.class);
    qttzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dptz, "field 'dptz' and method 'onViewClicked'");
    target.dptz = Utils.castView(view, R.id.dptz, "field 'dptz'", TextView.class);
    dptzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up for its click only; no field is assigned.
    view = Utils.findRequiredView(source, R.id.frag_message_serviceIv, "method 'onViewClicked'");
    fragMessageServiceIvView = view;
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
    MessageFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zytz = null;
    target.ddtz = null;
    target.qttz = null;
    target.dptz = null;

    // All five listeners, including the service icon's, are removed on the views, because each one
    // captures the fragment.
    zytzView.setOnClickListener(null);
    zytzView = null;
    ddtzView.setOnClickListener(null);
    ddtzView = null;
    qttzView.setOnClickListener(null);
    qttzView = null;
    dptzView.setOnClickListener(null);
    dptzView = null;
    fragMessageServiceIvView.setOnClickListener(null);
    fragMessageServiceIvView = null;
  }
}
