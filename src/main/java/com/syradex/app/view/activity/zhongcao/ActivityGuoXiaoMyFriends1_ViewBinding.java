/*
 * Binds the contact picker's views by id to the activity's fields, and sends clicks on the back
 * button and the bottom button to its onViewClicked with debouncing. Every lookup is required, so
 * a layout without any of these ids fails during binding. unbind nulls the fields, removes both
 * listeners and throws if run twice.
 */
package com.syradex.app.view.activity.zhongcao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ActivityGuoXiaoMyFriends1_ViewBinding implements Unbinder {
  private ActivityGuoXiaoMyFriends1 target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view2131297575;

  /**
   * Bottom button, kept for the same reason.
   */
  private View view2131296869;

  @UiThread
  public ActivityGuoXiaoMyFriends1_ViewBinding(ActivityGuoXiaoMyFriends1 target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGuoXiaoMyFriends1_ViewBinding(final ActivityGuoXiaoMyFriends1 target,
      View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found once and used for both the field and the click binding; the error message names both.
    view = Utils.findRequiredView(source, R.id.buttom1, "field 'buttom1' and method 'onViewClicked'");
    target.buttom1 = Utils.castView(view, R.id.buttom1, "field 'buttom1'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGuoXiaoMyFriends1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.buttom1 = null;
    target.titleView = null;
    target.rcyview = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
  }
}
