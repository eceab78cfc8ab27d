/*
 * Binds ShopFrag's search box, back button, message button, tab bar, list, time button and
 * empty-state views from the layout root. Clicks on the search box, the message button and the
 * time button go to the fragment's onViewClicked. The back button is bound as a field only, so
 * this binding adds no click handling for it. unbind may be called once: it nulls every field,
 * detaches the three listeners, and throws if it is called again.
 */
package com.syradex.app.shoppingmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ShopFrag_ViewBinding implements Unbinder {
  private ShopFrag target;

  private View searchEditView;

  private View messageBtnView;

  private View timeBtnView;

  /**
   * Must run on the UI thread, with source being the fragment's inflated layout that holds every
   * id looked up below.
   */
  @UiThread
  public ShopFrag_ViewBinding(final ShopFrag target, View source) {
    this.target = target;

    View view;
    // The search box is bound as a TextView with a click listener, so a tap reaches onViewClicked.
    // Any lookup below throws if its id is missing from source or its view has another type.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onViewClicked'");
    target.messageBtn = Utils.castView(view, R.id.message_btn, "field 'messageBtn'", ImageView.class);
    messageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.time_btn, "field 'time_btn' and method 'onViewClicked'");
    target.time_btn = Utils.castView(view, R.id.time_btn, "field 'time_btn'", ImageView.class);
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFrag target = this.target;
    // Throws on a second call, since the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.back_btn = null;
    target.messageBtn = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.time_btn = null;
    target.llNoData = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;

    // The three kept views lose their listeners here, because the matching fragment fields were
    // already nulled above.
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    messageBtnView.setOnClickListener(null);
    messageBtnView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
