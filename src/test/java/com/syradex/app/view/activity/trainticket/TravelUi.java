package com.syradex.app.view.activity.trainticket;

import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.activity.PayAct;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Steps through the travel screens: the ticket search on a tab, a station picked, the next screen opened, passengers picked, a contact typed. */
final class TravelUi {
    private TravelUi() {
    }

    /** The ticket search as Android starts it (no extras), on tab 0 train, 1 coach or 2 flight. */
    static TrainTicketSelectActivity search(int tab) {
        TrainTicketSelectActivity search = Robolectric.buildActivity(TrainTicketSelectActivity.class).setup().get();
        ((XTabLayout) search.findViewById(R.id.xtablayout)).getTabAt(tab).select();
        return search;
    }

    /** Taps the start or end field and picks name from the server's stations; gives the names offered. */
    static List<String> pick(Activity search, int field, String name) {
        search.findViewById(field).performClick();
        idleUntil("the stations", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) names.add(list.getItemAtPosition(i).toString());
        list.performItemClick(null, names.indexOf(name), 0);
        ShadowLooper.idleMainLooper();
        return names;
    }

    /** The intent that from started last, checked to open type. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    static ListView rows(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** Opens the passenger list from a booking screen, ticks the saved passengers named, and hands them back. */
    static void passengers(Activity booking, String... names) {
        booking.findViewById(R.id.train_reserve_add_user).performClick();
        Intent request = started(booking, TrainSelectPassengerActivity.class);
        TrainSelectPassengerActivity select = Robolectric.buildActivity(TrainSelectPassengerActivity.class, request).setup().get();
        ListView people = rows(select, R.id.select_passenger_listview);
        idleUntil("the saved passengers", () -> row(people, names[names.length - 1]) != null);
        for (String n : names) row(people, n).findViewById(R.id.passenger_check).performClick();
        select.findViewById(R.id.confirm_btn).performClick();
        shadowOf(booking).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Types the contact person and submits the booking; gives the pay screen's intent. */
    static Intent book(Activity booking, String name, String phone) {
        ((EditText) booking.findViewById(R.id.edit_name)).setText(name);
        ((EditText) booking.findViewById(R.id.edit_phone)).setText(phone);
        booking.findViewById(R.id.recharge).performClick();
        idleUntil("the order", () -> shadowOf(booking).peekNextStartedActivity() != null);
        return started(booking, PayAct.class);
    }
}
