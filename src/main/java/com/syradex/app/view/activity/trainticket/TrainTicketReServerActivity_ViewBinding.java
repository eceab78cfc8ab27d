/*
 * Connects the widgets of a train ticket reservation screen to fields on its activity, and sends
 * clicks from seven views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id inside a source view, casts it to the field's type and assigns it. It
 * also keeps each clickable view in a field of this object. unbind uses that kept state to clear
 * every activity field and detach the listeners, so it must come after the constructor and can
 * succeed only once.
 */
package com.syradex.app.view.activity.trainticket;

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

import com.syradex.app.R;
import com.syradex.app.utils.MyListView;

public class TrainTicketReServerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is also how unbind
   * knows the bindings were already cleared.
   */
  private TrainTicketReServerActivity target;

  /**
   * Each of these seven fields keeps a view that was given a click listener, so unbind can still
   * remove the listener after the matching activity field has been set to null.
   */
  private View view2131297575;

  private View view2131297566;

  private View view2131299323;

  private View view2131298707;

  private View view2131296890;

  private View view2131296750;

  private View view2131298882;

  /**
   * Searches the activity's window decor view, so the activity's content must already be in place,
   * or the first required lookup throws.
   */
  @UiThread
  public TrainTicketReServerActivity_ViewBinding(TrainTicketReServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search as a separate argument, so any view hierarchy that contains these ids
   * can be bound.
   */
  @UiThread
  public TrainTicketReServerActivity_ViewBinding(final TrainTicketReServerActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and the listener registration, and is
    // reused for the next one.
    View view;
    // findRequiredViewAsType throws, using the quoted description, when the id is missing or the
    // view has another class. A layout change that drops or retypes a widget therefore fails here
    // at bind time, instead of leaving a null field to fail later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable views, the plain lookup is kept apart from the cast so the uncast view can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap calls onViewClicked once. The clicked view is passed on so the shared
    // handler can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui' and method 'onViewClicked'");
    target.huochepiaoJiantouHui = Utils.castView(view, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.buyTicketsIntro = Utils.findRequiredViewAsType(source, R.id.buy_tickets_intro, "field 'buyTicketsIntro'", TextView.class);
    // The cast is to the app's own list class, so the layout must use exactly that class for this
    // id.
    target.trainReserveListview = Utils.findRequiredViewAsType(source, R.id.train_reserve_listview, "field 'trainReserveListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.train_reserve_add_user, "field 'trainReserveAddUser' and method 'onViewClicked'");
    target.trainReserveAddUser = Utils.castView(view, R.id.train_reserve_add_user, "field 'trainReserveAddUser'", LinearLayout.class);
    view2131299323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.total_people_count = Utils.findRequiredViewAsType(source, R.id.total_people_count, "field 'total_people_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131298707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainReserveType = Utils.findRequiredViewAsType(source, R.id.train_reserve_type, "field 'trainReserveType'", TextView.class);
    target.trainReservePrice = Utils.findRequiredViewAsType(source, R.id.train_reserve_price, "field 'trainReservePrice'", TextView.class);
    target.trainTicketIntro1 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro1, "field 'trainTicketIntro1'", LinearLayout.class);
    // This field and schedule_btn expect a RelativeLayout, so swapping the container in the layout
    // makes the cast throw.
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.trainTicketIntro2 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro2, "field 'trainTicketIntro2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_intro_txt, "field 'buyIntroTxt' and method 'onViewClicked'");
    target.buyIntroTxt = Utils.castView(view, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follows the same pattern as the other clickable views: lookup, cast into the activity field,
    // store the view, then attach a listener that calls the shared handler.
    view = Utils.findRequiredView(source, R.id.book_agreement_btn, "field 'book_agreement_btn' and method 'onViewClicked'");
    target.book_agreement_btn = Utils.castView(view, R.id.book_agreement_btn, "field 'book_agreement_btn'", TextView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.train_tickers_reserve_view = Utils.findRequiredViewAsType(source, R.id.train_tickers_reserve_view, "field 'train_tickers_reserve_view'", LinearLayout.class);
    // This is the last clickable view registered. Its stored reference is the last one released in
    // unbind.
    view = Utils.findRequiredView(source, R.id.schedule_btn, "field 'schedule_btn' and method 'onViewClicked'");
    target.schedule_btn = Utils.castView(view, R.id.schedule_btn, "field 'schedule_btn'", RelativeLayout.class);
    view2131298882 = view;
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
    // Copying the field to a local first lets the instance field be cleared before the rest of the
    // teardown runs.
    TrainTicketReServerActivity target = this.target;
    // A second call to unbind ends here, because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to the views, so the view
    // hierarchy is no longer reachable through them.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartCity = null;
    target.trainStartTime = null;
    target.trainBanciTxt = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndCity = null;
    target.trainEndTime = null;
    target.buyTicketsIntro = null;
    target.trainReserveListview = null;
    target.trainReserveAddUser = null;
    target.moneyAll = null;
    target.total_people_count = null;
    target.recharge = null;
    target.trainReserveType = null;
    target.trainReservePrice = null;
    target.trainTicketIntro1 = null;
    target.trainTicketIntro3 = null;
    target.trainTicketIntro2 = null;
    target.buyIntroTxt = null;
    target.book_agreement_btn = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.train_tickers_reserve_view = null;
    target.schedule_btn = null;

    // The listeners are removed through the stored references, because the activity fields were
    // just cleared. Removing them also releases the anonymous listeners, each of which captures
    // the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131299323.setOnClickListener(null);
    view2131299323 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131298882.setOnClickListener(null);
    view2131298882 = null;
  }
}
