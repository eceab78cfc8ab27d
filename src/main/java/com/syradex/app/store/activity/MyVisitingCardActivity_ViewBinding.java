/*
 * Binds MyVisitingCardActivity's fields to its layout. Clicks on both the back control and the
 * title's right button go to one onViewClicked(View), which tells them apart by the clicked view's
 * id. The constructor does the setup, and unbind undoes it once by nulling each field and
 * detaching both click listeners.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class MyVisitingCardActivity_ViewBinding implements Unbinder {
  private MyVisitingCardActivity target;

  private View icBackView;

  private View titleRightBtnView;

  @UiThread
  public MyVisitingCardActivity_ViewBinding(MyVisitingCardActivity target) {
    // The search runs from the window's decor view, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVisitingCardActivity_ViewBinding(final MyVisitingCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type here raises an exception that names the field, so the layout
    // and the field declarations must stay in step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Passing the clicked view p0 through lets the activity's switch choose between closing the
    // screen and sharing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // The local variable view is reused here, so the back control's view must already be stored in
    // icBackView before this line.
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopkeeperName = Utils.findRequiredViewAsType(source, R.id.shopkeeper_name, "field 'shopkeeperName'", TextView.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    target.share_view = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'share_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVisitingCardActivity target = this.target;
    // Nulling target before clearing the fields means a second unbind throws rather than repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.shopIcon = null;
    target.shopName = null;
    target.shopkeeperName = null;
    target.qrcodeImg = null;
    target.share_view = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    // Both listeners capture the activity, so both must be detached for the views to stop
    // referencing it.
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
  }
}
