/*
 * Binds LiveChooseProductActivity's title, search box and SuperRecyclerView to its fields. Clicks
 * on the back and commit views go through debounced listeners to onViewClicked, which must tell
 * the two apart by view id. unbind clears the three fields and both listeners, and throws if
 * called a second time.
 */
package com.syradex.app.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class LiveChooseProductActivity_ViewBinding implements Unbinder {
  private LiveChooseProductActivity target;

  private View icBackView;

  private View tvCommitView;

  @UiThread
  public LiveChooseProductActivity_ViewBinding(LiveChooseProductActivity target) {
    // Binds from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveChooseProductActivity_ViewBinding(final LiveChooseProductActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    // The view must be a SuperRecyclerView; a plain RecyclerView under this id makes the lookup
    // throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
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
    LiveChooseProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.search_edit = null;
    target.recyclerView = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
