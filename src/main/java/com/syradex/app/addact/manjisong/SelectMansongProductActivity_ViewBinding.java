/*
 * Links SelectMansongProductActivity's annotated fields to views in a layout and sends clicks on
 * three of them to onViewClicked; unbind undoes all of this. The constructor looks up each id
 * under the source view and casts it to the field's declared type. For back, cancel and finish it
 * also keeps the view and attaches a debouncing click listener. unbind works once: it clears the
 * target reference first, nulls every field, then detaches and drops the three listeners.
 */
package com.syradex.app.addact.manjisong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SelectMansongProductActivity_ViewBinding implements Unbinder {
  private SelectMansongProductActivity target;

  private View view2131297575;

  private View view2131296923;

  private View view2131297390;

  @UiThread
  public SelectMansongProductActivity_ViewBinding(SelectMansongProductActivity target) {
    // Uses the activity's window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMansongProductActivity_ViewBinding(final SelectMansongProductActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    view2131297575 = view;
    // The debouncing listener drops taps that come too close together, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.pro_list_botoom_view = Utils.findRequiredViewAsType(source, R.id.pro_list_botoom_view, "field 'pro_list_botoom_view'", LinearLayout.class);
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finish_btn' and method 'onViewClicked'");
    target.finish_btn = Utils.castView(view, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    view2131297390 = view;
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
    SelectMansongProductActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.searchEdit = null;
    target.cancelBtn = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.search_view = null;
    target.pro_list_botoom_view = null;
    target.confirm_btn = null;
    target.title_name = null;
    target.finish_btn = null;

    // Removing the listeners means the views no longer point back into the activity through these
    // callbacks.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
