/*
 * Binds the views of a PlanDetailActivity to its fields and sends clicks on four of them to the
 * activity's onViewClicked. The constructor looks up each view by id under the source view, casts
 * it to the field's type and stores it on the target. The four clickable views are also kept in
 * this object so unbind can detach their listeners later. unbind clears every target field and
 * those listeners and may run once only, since a second call throws.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.view.customview.ChangeTextViewSpace;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  /**
   * Holds the ic_back view so unbind can remove its listener; the next three fields do the same
   * for pay_btn, expert_icon and care_txt.
   */
  private View view2131297575;

  private View view2131298414;

  private View view2131297348;

  private View view2131296942;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The raw view is fetched first because it is needed twice: cast into the field, and kept for
    // detaching the listener in unbind. The description string names both the field and the method
    // so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view to the same method, so the activity must tell
        // the sources apart itself.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.payIntegral = Utils.findRequiredViewAsType(source, R.id.pay_integral, "field 'payIntegral'", TextView.class);
    target.rel_view = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'rel_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131298414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expert_icon, "field 'expertIcon' and method 'onViewClicked'");
    target.expertIcon = Utils.castView(view, R.id.expert_icon, "field 'expertIcon'", ImageView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expertName = Utils.findRequiredViewAsType(source, R.id.expert_name, "field 'expertName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.care_txt, "field 'careTxt' and method 'onViewClicked'");
    target.careTxt = Utils.castView(view, R.id.care_txt, "field 'careTxt'", TextView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ChangeTextViewSpace.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.needIntegral = Utils.findRequiredViewAsType(source, R.id.need_integral, "field 'needIntegral'", TextView.class);
    target.planState = Utils.findRequiredViewAsType(source, R.id.plan_state, "field 'planState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.payIntegral = null;
    target.rel_view = null;
    target.payBtn = null;
    target.expertIcon = null;
    target.expertName = null;
    target.careTxt = null;
    target.r2 = null;
    target.content = null;
    target.time = null;
    target.needIntegral = null;
    target.planState = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // activity reachable.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131298414.setOnClickListener(null);
    view2131298414 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
