/*
 * Connects TuihuoTuikuanDetailActivity to its layout. The constructor looks up each bound view
 * under the given root, casts it and stores it in the activity's field, and it attaches click
 * listeners that forward to onViewClicked. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears every field and listener and may be called only
 * once; a second call throws IllegalStateException.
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

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class TuihuoTuikuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private TuihuoTuikuanDetailActivity target;

  private View icBackView;

  private View wuliuBtnView;

  private View orderBtnView;

  @UiThread
  public TuihuoTuikuanDetailActivity_ViewBinding(TuihuoTuikuanDetailActivity target) {
    // Searches the whole window from the decor view, so it works only after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuihuoTuikuanDetailActivity_ViewBinding(final TuihuoTuikuanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView fails with this description, naming both
    // the field and the method. The view is cast separately because it also needs a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself after the previous one, then calls doClick. doClick hands the view to onViewClicked,
    // whose switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a missing id or a wrong type
    // throws with the field name.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wuliu_btn, "field 'wuliuBtn' and method 'onViewClicked'");
    target.wuliuBtn = Utils.castView(view, R.id.wuliu_btn, "field 'wuliuBtn'", TextView.class);
    wuliuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn, "field 'orderBtn' and method 'onViewClicked'");
    target.orderBtn = Utils.castView(view, R.id.order_btn, "field 'orderBtn'", TextView.class);
    orderBtnView = view;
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
    TuihuoTuikuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.recyclerView = null;
    target.num = null;
    target.reason = null;
    target.refundMoney = null;
    target.wuliuBtn = null;
    target.orderBtn = null;

    // Listeners are removed through the views stored here, since the target fields were just
    // nulled; this also drops each view's reference to the listener that captured target.
    icBackView.setOnClickListener(null);
    icBackView = null;
    wuliuBtnView.setOnClickListener(null);
    wuliuBtnView = null;
    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
  }
}
