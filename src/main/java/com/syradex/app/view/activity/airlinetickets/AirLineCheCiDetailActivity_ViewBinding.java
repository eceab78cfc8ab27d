/*
 * Wires the views of AirLineCheCiDetailActivity into its annotated fields and connects the back
 * button and the notice row to its onViewClicked. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set; the two-argument form accepts
 * any root. unbind nulls every field it set and removes both listeners, and a second call throws.
 */
package com.syradex.app.view.activity.airlinetickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class AirLineCheCiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a repeated call.
   */
  private AirLineCheCiDetailActivity target;

  /**
   * These two fields hold the clickable views so unbind can remove their listeners even after the
   * target's own fields are nulled.
   */
  private View view2131297575;

  private View view2131299277;

  @UiThread
  public AirLineCheCiDetailActivity_ViewBinding(AirLineCheCiDetailActivity target) {
    // The decor view spans the whole window, including the layout passed to setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirLineCheCiDetailActivity_ViewBinding(final AirLineCheCiDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is of another class.
    target.trainNumberListview = Utils.findRequiredViewAsType(source, R.id.train_number_listview, "field 'trainNumberListview'", ListView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped and then cast, so one
    // lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener runs doClick only while enabled and re-enables through a runnable
    // posted to the view, so a tap arriving before that runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.huochepiaoJiantouHui = Utils.findRequiredViewAsType(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    target.trainReserveType = Utils.findRequiredViewAsType(source, R.id.train_reserve_type, "field 'trainReserveType'", TextView.class);
    target.trainReservePrice = Utils.findRequiredViewAsType(source, R.id.train_reserve_price, "field 'trainReservePrice'", TextView.class);
    target.buyIntroTxt = Utils.findRequiredViewAsType(source, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    // Same pattern as the back button: one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tongzhi_view, "field 'tongzhi_view' and method 'onViewClicked'");
    target.tongzhi_view = Utils.castView(view, R.id.tongzhi_view, "field 'tongzhi_view'", LinearLayout.class);
    view2131299277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.notificationTxt = Utils.findRequiredViewAsType(source, R.id.notification_txt, "field 'notificationTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirLineCheCiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder already counts as unbound while the rest of unbind
    // runs.
    this.target = null;

    target.trainNumberListview = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartTime = null;
    target.trainStartCity = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndTime = null;
    target.trainEndCity = null;
    target.trainBanciTxt = null;
    target.trainReserveType = null;
    target.trainReservePrice = null;
    target.buyIntroTxt = null;
    target.tongzhi_view = null;
    target.trainTicketIntro3 = null;
    target.notificationTxt = null;

    // Removing the listeners drops the references the anonymous listeners keep to the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131299277.setOnClickListener(null);
    view2131299277 = null;
  }
}
