/*
 * Connects QuestionAnwserAct's view fields to views found under a root view and routes taps on the
 * back view to its onViewClicked; unbind undoes both. Every lookup is required, so a layout
 * lacking one of these ids, or holding a view of the wrong type, makes binding fail with an
 * exception.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class QuestionAnwserAct_ViewBinding implements Unbinder {
  private QuestionAnwserAct target;

  /**
   * Keeps the back view so unbind can remove the click listener set on it.
   */
  private View view2131297575;

  @UiThread
  public QuestionAnwserAct_ViewBinding(QuestionAnwserAct target) {
    // Without an explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnwserAct_ViewBinding(final QuestionAnwserAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener drops clicks that follow the first in quick succession, so a fast
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.head_recycler = Utils.findRequiredViewAsType(source, R.id.head_recycler, "field 'head_recycler'", SuperRecyclerView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnwserAct target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.head_recycler = null;
    target.rcyview = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // target.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}
