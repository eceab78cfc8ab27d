/*
 * Binds a SearchAct1 to its layout. It fills the search box, both button fields, the two tag flows
 * and the list view from views under a root. Taps on the clear and cancel buttons are routed to
 * the activity's single onViewClicked. unbind nulls every bound field, detaches both listeners,
 * and throws if called twice.
 */
package com.syradex.app.view.activity.fengxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.MyListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAct1_ViewBinding implements Unbinder {
  private SearchAct1 target;

  private View btnClearView;

  private View cancelBtnView;

  @UiThread
  public SearchAct1_ViewBinding(SearchAct1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAct1_ViewBinding(final SearchAct1 target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // One lookup serves both a field and a click handler. The view is cast to TextView for
    // btnClear, and the same instance then gets the listener, so a failed cast stops binding
    // before any listener is set.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", TextView.class);
    btnClearView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TagFlowLayout and MyListView lookups throw if the layout holds a different class at these
    // ids.
    target.searchFlow = Utils.findRequiredViewAsType(source, R.id.search_flow, "field 'searchFlow'", TagFlowLayout.class);
    target.searchHotFlow = Utils.findRequiredViewAsType(source, R.id.search_hot_flow, "field 'searchHotFlow'", TagFlowLayout.class);
    target.hotListviewVideo = Utils.findRequiredViewAsType(source, R.id.hot_listview_video, "field 'hotListviewVideo'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAct1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.btnClear = null;
    target.cancelBtn = null;
    target.searchFlow = null;
    target.searchHotFlow = null;
    target.hotListviewVideo = null;

    // Listeners are removed from the stored view references rather than from fresh lookups, so no
    // root view is needed at unbind time.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
