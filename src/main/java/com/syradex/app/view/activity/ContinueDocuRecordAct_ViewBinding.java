/*
 * Connects ContinueDocuRecordAct's bound fields to views found under a root view, and routes
 * back-button clicks to onViewClicked. unbind reverses both steps. The constructor needs the
 * activity's layout already set, because every lookup is required and fails if an id is absent.
 * unbind works only once.
 */
package com.syradex.app.view.activity;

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
import com.syradex.app.utils.library.PullToRefreshListView;

public class ContinueDocuRecordAct_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null so that a second unbind throws.
   */
  private ContinueDocuRecordAct target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131297575;

  @UiThread
  public ContinueDocuRecordAct_ViewBinding(ContinueDocuRecordAct target) {
    // Without a given root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueDocuRecordAct_ViewBinding(final ContinueDocuRecordAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Looked up as a plain View so the same object can be cast for the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.cdRecordListview = Utils.findRequiredViewAsType(source, R.id.cd_record_listview, "field 'cdRecordListview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueDocuRecordAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.cdRecordListview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}
