/*
 * Connects the views of a PublishEditAttributeActivity layout to the activity's fields and sends
 * clicks on the back, confirm and spec-selection views to its onViewClicked. The constructor looks
 * up each view by id under a root view, casts it to the type of its field and stores it. The three
 * clickable views are also kept here so that unbind can remove their listeners. unbind may run
 * only once, and after it the activity's view fields are null and its clicks no longer reach the
 * activity.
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

public class PublishEditAttributeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private PublishEditAttributeActivity target;

  /**
   * Held only so unbind can detach the listener from the back view.
   */
  private View icBackView;

  private View confirmView;

  private View selectSpecTxtView;

  @UiThread
  public PublishEditAttributeActivity_ViewBinding(PublishEditAttributeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEditAttributeActivity_ViewBinding(final PublishEditAttributeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout without
    // ic_back cannot be bound.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until the previous one has been dispatched.
    // All three clickable views share onViewClicked, which tells them apart by the view passed in.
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
    // The view with this id must be a SuperRecyclerView, or the typed lookup fails.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_spec_txt, "field 'select_spec_txt' and method 'onViewClicked'");
    target.select_spec_txt = Utils.castView(view, R.id.select_spec_txt, "field 'select_spec_txt'", TextView.class);
    selectSpecTxtView = view;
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
    PublishEditAttributeActivity target = this.target;
    // A second call throws instead of doing nothing, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.confirm = null;
    target.select_spec_txt = null;

    // Listeners are removed through the views kept here, because the activity's fields were just
    // set to null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    selectSpecTxtView.setOnClickListener(null);
    selectSpecTxtView = null;
  }
}
