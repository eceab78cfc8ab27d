/*
 * Connects the train-number detail screen's views to fields of TrainCheCiDetailActivity and sends
 * clicks on five of them to the activity's one onViewClicked(View) handler. The constructor looks
 * up each view by id inside a source view and casts it to the widget type the field expects. Views
 * that take clicks are also kept in this binder's own fields, so that unbind() can detach their
 * listeners after it has nulled the activity's fields. unbind() can run only once, because it
 * clears the target reference it checks.
 */
package com.syradex.app.view.activity.trainticket;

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

public class TrainCheCiDetailActivity_ViewBinding implements Unbinder {
  private TrainCheCiDetailActivity target;

  /**
   * Each of these five fields holds a clickable view. unbind() needs them because it nulls the
   * activity's matching fields before it removes the listeners.
   */
  private View icBackView;

  private View trainDayRiliView;

  private View trainDayNextView;

  private View buyTicketsIntroView;

  private View scheduleBtnView;

  @UiThread
  public TrainCheCiDetailActivity_ViewBinding(TrainCheCiDetailActivity target) {
    // The default source is the window's decor view, so every id is searched across the whole
    // window. The activity must already have set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCheCiDetailActivity_ViewBinding(final TrainCheCiDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string only appears in the exception thrown when the id is missing or the
    // view has another type.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because all five listeners share one handler, which has
        // to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.huochepiaoJiantouHui = Utils.findRequiredViewAsType(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainDayBefore = Utils.findRequiredViewAsType(source, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    // The calendar, next-day and intro views follow the same pattern as the back view: find, cast,
    // remember for unbind, then route the click to the shared handler.
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    trainDayRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    trainDayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tickets_intro, "field 'buy_tickets_intro' and method 'onViewClicked'");
    target.buy_tickets_intro = Utils.castView(view, R.id.buy_tickets_intro, "field 'buy_tickets_intro'", TextView.class);
    buyTicketsIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view takes no click binding, so it needs no entry in this binder's own fields.
    target.trainNumberListview = Utils.findRequiredViewAsType(source, R.id.train_number_listview, "field 'trainNumberListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.schedule_btn, "field 'schedule_btn' and method 'onViewClicked'");
    // The schedule button must be a RelativeLayout in the layout. Any other widget type makes
    // castView throw while binding.
    target.schedule_btn = Utils.castView(view, R.id.schedule_btn, "field 'schedule_btn'", RelativeLayout.class);
    scheduleBtnView = view;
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
    TrainCheCiDetailActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target usable for the rest of this method after the field is
    // cleared.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartTime = null;
    target.trainStartCity = null;
    target.trainExperenceTime = null;
    target.huochepiaoJiantouHui = null;
    target.trainBanciTxt = null;
    target.trainEndTime = null;
    target.trainEndCity = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.buy_tickets_intro = null;
    target.trainNumberListview = null;
    target.schedule_btn = null;

    // Listeners are removed through the binder's own references, because the activity's fields
    // were nulled above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    trainDayRiliView.setOnClickListener(null);
    trainDayRiliView = null;
    trainDayNextView.setOnClickListener(null);
    trainDayNextView = null;
    buyTicketsIntroView.setOnClickListener(null);
    buyTicketsIntroView = null;
    scheduleBtnView.setOnClickListener(null);
    scheduleBtnView = null;
  }
}
