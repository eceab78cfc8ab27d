/*
 * Binds nine views of a LendListAct to its fields and sends clicks on the back control to the
 * activity's onViewClicked; unbind reverses both. Each lookup runs under the given root, or under
 * the window's decor view in the one-argument constructor, and ButterKnife's required lookups
 * throw when an id is missing or its view has the wrong type. The pull-to-refresh list, rank and
 * amount texts and the empty-state views all come from here, so the activity can use them only
 * between binding and unbind.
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

public class LendListAct_ViewBinding implements Unbinder {
  private LendListAct target;

  /**
   * Held separately so the click listener can be removed after target.icBack is set to null.
   */
  private View icBackView;

  @UiThread
  public LendListAct_ViewBinding(LendListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LendListAct_ViewBinding(final LendListAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap pops the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.myInvestAmount = Utils.findRequiredViewAsType(source, R.id.my_invest_amount, "field 'myInvestAmount'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LendListAct target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.myInvestAmount = null;
    target.ranking = null;
    target.plListview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Detaching the listener releases the activity captured by the anonymous click handler.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
