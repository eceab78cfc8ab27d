/*
 * Binds `BindCardAccountTypeAct`'s six annotated fields to views found in a source view. It routes
 * clicks on the back view and the two option views to the target's `onViewClicked`, where the view
 * id selects the action. `unbind` nulls every field, detaches the three listeners and clears
 * `target`, so it can succeed only once.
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

public class BindCardAccountTypeAct_ViewBinding implements Unbinder {
  private BindCardAccountTypeAct target;

  /**
   * These three views are kept so that `unbind` can detach their click listeners.
   */
  private View icBackView;
  private View putongView;
  private View qiyeView;

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(BindCardAccountTypeAct target) {
    // When only the activity is given, its window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(final BindCardAccountTypeAct target, View source) {
    this.target = target;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A missing view with this id makes `findRequiredView` throw, naming both the field and the
    // click method.
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap cannot set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The "putong" view gets the same lookup, cast and listener as the back view.
    view = Utils.findRequiredView(source, R.id.putong, "field 'putong' and method 'onViewClicked'");
    target.putong = Utils.castView(view, R.id.putong, "field 'putong'", LinearLayout.class);
    putongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The "qiye" view is bound the same way, which makes it the third click target sharing one
    // handler.
    view = Utils.findRequiredView(source, R.id.qiye, "field 'qiye' and method 'onViewClicked'");
    target.qiye = Utils.castView(view, R.id.qiye, "field 'qiye'", LinearLayout.class);
    qiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardAccountTypeAct target = this.target;
    // Clearing `target` first makes any later `unbind` call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.putong = null;
    target.qiye = null;

    // Detaching each listener releases the views' hold on the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    putongView.setOnClickListener(null);
    putongView = null;
    qiyeView.setOnClickListener(null);
    qiyeView = null;
  }
}
