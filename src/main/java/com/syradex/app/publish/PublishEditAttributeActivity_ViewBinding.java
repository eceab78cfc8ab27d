/*
 * Attaches PublishEditAttributeActivity to its layout using Butter Knife. The constructor finds
 * ten views, casts them into the activity's fields and hooks the back view to the activity's
 * no-argument onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.syradex.app.publish;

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

public class PublishEditAttributeActivity_ViewBinding implements Unbinder {
  private PublishEditAttributeActivity target;

  /**
   * The only clickable view. It is kept so unbind can remove its listener after target.icBack has
   * been nulled.
   */
  private View icBackView;

  @UiThread
  public PublishEditAttributeActivity_ViewBinding(PublishEditAttributeActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEditAttributeActivity_ViewBinding(final PublishEditAttributeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if ic_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on; the activity's
        // handler simply finishes the screen.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // rcyview is cast to SuperRecyclerView, so recycler_view in the layout must be of that class
    // or binding fails.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEditAttributeActivity target = this.target;
    // Detects a repeated unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten fields the constructor set, so the activity stops holding views of the
    // released layout.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Clearing the listener releases the anonymous class that holds the target activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
