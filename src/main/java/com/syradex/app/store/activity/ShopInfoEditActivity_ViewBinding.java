/*
 * Connects ShopInfoEditActivity's view fields to the views in its layout, and routes clicks on
 * ic_back, store_icon and finish to onViewClicked. The constructor looks up each view and casts it
 * to its field type. It also keeps the three clickable views so that unbind can clear their
 * listeners along with the fields.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ShopInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private ShopInfoEditActivity target;

  /**
   * The ic_back view, kept so that unbind can remove its click listener.
   */
  private View view2131297575;

  /**
   * The store_icon view, kept so that unbind can remove its click listener.
   */
  private View view2131299145;

  /**
   * The finish button, kept so that unbind can remove its click listener.
   */
  private View view2131297389;

  @UiThread
  public ShopInfoEditActivity_ViewBinding(ShopInfoEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoEditActivity_ViewBinding(final ShopInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException naming the field if the id is missing from the
    // layout or has the wrong type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finish_btn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.store_icon, "field 'storeIcon' and method 'onViewClicked'");
    target.storeIcon = Utils.castView(view, R.id.store_icon, "field 'storeIcon'", ImageView.class);
    view2131299145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeNameEdit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'storeNameEdit'", EditText.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qqEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish, "field 'finishBtn'", Button.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introEdit = Utils.findRequiredViewAsType(source, R.id.intro_edit, "field 'introEdit'", EditText.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoEditActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.finish_btn = null;
    target.icBack = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.storeIcon = null;
    target.storeNameEdit = null;
    target.userNameEdit = null;
    target.phoneNumEdit = null;
    target.qqEdit = null;
    target.finishBtn = null;
    target.introEdit = null;
    target.parent_view = null;

    // Removing the listeners means the views no longer hold handlers that refer to the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131299145.setOnClickListener(null);
    view2131299145 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
  }
}
