/*
 * Binds InviteRecordAct's annotated fields to the views with matching ids under a root view, which
 * defaults to the window's decor view. The back view also gets a debouncing click listener that
 * calls the activity's onViewClicked. unbind nulls every bound field and removes that listener. A
 * second call throws, because the target reference is cleared on the first.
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
import com.syradex.app.utils.library.PullToRefreshListView;

public class InviteRecordAct_ViewBinding implements Unbinder {
  private InviteRecordAct target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View icBackView;

  @UiThread
  public InviteRecordAct_ViewBinding(InviteRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordAct_ViewBinding(final InviteRecordAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a fast double tap on
    // back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.inviteRecordListview = Utils.findRequiredViewAsType(source, R.id.invite_record_listview, "field 'inviteRecordListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecordAct target = this.target;
    // The null target marks bindings that were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.inviteRecordListview = null;
    target.llNoData = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
