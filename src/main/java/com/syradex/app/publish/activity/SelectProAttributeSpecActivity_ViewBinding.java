/*
 * Wires SelectProAttributeSpecActivity's annotated fields to views found under a root view and
 * routes taps on the back and next views to onViewClicked. unbind clears all of these fields and
 * listeners again. The one-argument constructor uses the activity window's decor view as that
 * root. Every lookup is a required one, so the layout must contain each listed id.
 */
package com.syradex.app.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SelectProAttributeSpecActivity_ViewBinding implements Unbinder {
  private SelectProAttributeSpecActivity target;

  /**
   * Kept so unbind can detach the click listeners set on these two views.
   */
  private View icBackView;
  private View nextView;

  @UiThread
  public SelectProAttributeSpecActivity_ViewBinding(SelectProAttributeSpecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProAttributeSpecActivity_ViewBinding(final SelectProAttributeSpecActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and both stored in the field and given a listener, because it
    // serves a bound field and a click method.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Taps reach doClick through DebouncingOnClickListener, and the tapped view is forwarded so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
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
    SelectProAttributeSpecActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.next = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // listeners.
    icBackView.setOnClickListener(null);
    icBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
