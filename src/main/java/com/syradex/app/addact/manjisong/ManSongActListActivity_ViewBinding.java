/*
 * Fills ManSongActListActivity's annotated view fields from views found under a root view and
 * forwards clicks on the back and add buttons to its onViewClicked; unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after
 * setContentView has inflated the layout. The two View fields are kept so that unbind can detach
 * the click listeners set here.
 */
package com.syradex.app.addact.manjisong;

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

public class ManSongActListActivity_ViewBinding implements Unbinder {
  private ManSongActListActivity target;

  private View view2131297575;

  private View view2131297390;

  @UiThread
  public ManSongActListActivity_ViewBinding(ManSongActListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManSongActListActivity_ViewBinding(final ManSongActListActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string names both the field and the method, and it appears in the error
    // raised when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap on back or add reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManSongActListActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.titleRightBtn = null;
    target.xtablayout = null;

    // Listeners are cleared before the references are dropped so that these views no longer hold
    // the activity through the anonymous click handlers.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
