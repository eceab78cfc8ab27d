/*
 * Connects an AirLineTicketReServerActivity to the views of its layout. The constructor looks up
 * each view by id, casts it to the declared widget type and stores it in a field of the activity.
 * For seven clickable views it also installs a debounced click listener that forwards to the
 * activity's onViewClicked, and keeps the view in a private field here so unbind can detach that
 * listener later. unbind reverses the binding once: it drops the activity reference, nulls every
 * bound field on the activity, then removes and forgets the listeners; a second call throws.
 */
package com.syradex.app.view.activity.airlinetickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.utils.MyListView;

/**
 * Holds the bound activity and the clickable views between binding and unbind. A null target also
 * marks that unbind has already run.
 */
public class AirLineTicketReServerActivity_ViewBinding implements Unbinder {
  private AirLineTicketReServerActivity target;

  /**
   * One field per clickable view, so unbind can clear each listener without searching the layout
   * again. All seven are set once in the constructor and nulled in unbind.
   */
  private View view2131297575;

  private View view2131296890;

  private View view2131299323;

  private View view2131296750;

  private View view2131298707;

  private View view2131296926;

  private View view2131298517;

  /**
   * Binds against the window's decor view, so ids are searched from the root of the whole window.
   * The activity must already have its content view set, or the required lookups below fail.
   */
  @UiThread
  public AirLineTicketReServerActivity_ViewBinding(AirLineTicketReServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses Utils' required variants, which throw an IllegalStateException naming the
   * quoted field when an id is missing or the view has another type. A layout change that drops or
   * retypes one of these ids therefore fails here at binding, not later when the field is used.
   */
  @UiThread
  public AirLineTicketReServerActivity_ViewBinding(final AirLineTicketReServerActivity target,
      View source) {
    // Stored first so unbind can reach the same activity whose fields are filled below.
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched untyped first so the one View can be both cast into the field
    // and given a listener. The description names both uses so an error message points at the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. Otherwise it passes the clicked view p0 unchanged to onViewClicked, the single
    // handler shared by all seven clickable views here.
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
    // Same pattern as the back button: this one view fills buyIntroTxt and also feeds the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.buy_intro_txt, "field 'buyIntroTxt' and method 'onViewClicked'");
    target.buyIntroTxt = Utils.castView(view, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.trainNumberYingzuoPrice = Utils.findRequiredViewAsType(source, R.id.train_number_yingzuo_price, "field 'trainNumberYingzuoPrice'", TextView.class);
    target.ticketType = Utils.findRequiredViewAsType(source, R.id.ticket_type, "field 'ticketType'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.llview1 = Utils.findRequiredViewAsType(source, R.id.llview1, "field 'llview1'", LinearLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.train_reserve_add_user, "field 'trainReserveAddUser' and method 'onViewClicked'");
    target.trainReserveAddUser = Utils.castView(view, R.id.train_reserve_add_user, "field 'trainReserveAddUser'", LinearLayout.class);
    view2131299323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView is an app class; the lookup only checks that the view under this id is an
    // instance of it.
    target.trainReserveListview = Utils.findRequiredViewAsType(source, R.id.train_reserve_listview, "field 'trainReserveListview'", MyListView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.book_agreement_btn, "field 'bookAgreementBtn' and method 'onViewClicked'");
    target.bookAgreementBtn = Utils.castView(view, R.id.book_agreement_btn, "field 'bookAgreementBtn'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.totalPeopleCount = Utils.findRequiredViewAsType(source, R.id.total_people_count, "field 'totalPeopleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131298707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cangwei_view and price_detail follow the same find, cast, keep and listen steps as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.cangwei_view, "field 'cangwei_view' and method 'onViewClicked'");
    target.cangwei_view = Utils.castView(view, R.id.cangwei_view, "field 'cangwei_view'", RelativeLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail, "field 'price_detail' and method 'onViewClicked'");
    target.price_detail = Utils.castView(view, R.id.price_detail, "field 'price_detail'", TextView.class);
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTickersReserveView = Utils.findRequiredViewAsType(source, R.id.train_tickers_reserve_view, "field 'trainTickersReserveView'", LinearLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirLineTicketReServerActivity target = this.target;
    // A null target means unbind already ran. The throw makes a second call fail at once instead
    // of dereferencing views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so this object stops referencing the activity as soon as
    // unbinding starts.
    this.target = null;

    // Nulling the activity's fields drops its references to the views so they can be collected
    // with the layout. Code in the activity must not use these fields after unbind.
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
    target.trainTicketIntro3 = null;
    target.trainNumberYingzuoPrice = null;
    target.ticketType = null;
    target.oilPrice = null;
    target.llview1 = null;
    target.txt1 = null;
    target.trainReserveAddUser = null;
    target.trainReserveListview = null;
    target.editName = null;
    target.editPhone = null;
    target.bookAgreementBtn = null;
    target.moneyAll = null;
    target.totalPeopleCount = null;
    target.recharge = null;
    target.cangwei_view = null;
    target.price_detail = null;
    target.trainTickersReserveView = null;
    target.bottom_view = null;

    // Each listener captures the activity, so a view left with its listener would keep the
    // activity reachable; every kept view is detached and then forgotten.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131299323.setOnClickListener(null);
    view2131299323 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
  }
}
