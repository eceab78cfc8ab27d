/*
 * Links HomeStoreListActivity's annotated fields to the views in its layout and later undoes that
 * link. The constructor looks up each required view by id under a root view and assigns it to the
 * matching field. It also gives ic_back a debounced click listener that calls onViewClicked.
 * unbind, which may run only once, clears every field and detaches that listener.
 */
package com.syradex.app.shoppingmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class HomeStoreListActivity_ViewBinding implements Unbinder {
  private HomeStoreListActivity target;

  private View icBackView;

  @UiThread
  public HomeStoreListActivity_ViewBinding(HomeStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeStoreListActivity_ViewBinding(final HomeStoreListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call raises an error naming the quoted field when the id is missing or the
    // view has the wrong type, so a layout lacking any of these ids cannot be bound.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Kept only so unbind can remove the click listener later.
    icBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.addressBtn = Utils.findRequiredViewAsType(source, R.id.address_btn, "field 'addressBtn'", RadioButton.class);
    target.fenleiBtn = Utils.findRequiredViewAsType(source, R.id.fenlei_btn, "field 'fenleiBtn'", RadioButton.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sort_btn, "field 'sortBtn'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStoreListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.addressBtn = null;
    target.fenleiBtn = null;
    target.sortBtn = null;
    target.radioGroup = null;

    // icBackView is non-null here because the constructor always assigns it.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
