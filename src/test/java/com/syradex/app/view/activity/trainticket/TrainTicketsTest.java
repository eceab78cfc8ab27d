/*
 * Drives the train-ticket screens under Robolectric against the test shop server. Each test first
 * signs in, then searches Beijing to Shanghai on tab 0, waits until G1 and G7 are listed, and
 * opens G1's detail screen from the list. From there, one test checks seat counts, a day change
 * and the travel time. One follows the timetable button. One books two first-class seats for saved
 * passengers, then reads the order and the remaining seats back from the server's "travel" data.
 * TravelUi's next builds each screen from the intent the previous one last started, so screens
 * must be opened in the order the app starts them.
 */
package com.syradex.app.view.activity.trainticket;

import static com.syradex.app.OrderTestViews.count;
import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.OrderTestViews.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static com.syradex.app.view.activity.trainticket.TravelUi.book;
import static com.syradex.app.view.activity.trainticket.TravelUi.next;
import static com.syradex.app.view.activity.trainticket.TravelUi.passengers;
import static com.syradex.app.view.activity.trainticket.TravelUi.pick;
import static com.syradex.app.view.activity.trainticket.TravelUi.rows;
import static com.syradex.app.view.activity.trainticket.TravelUi.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import shopserver.ShopServer;

/** Train tickets: the trains of a route and day, a train's timetable, and a seat booked for saved passengers up to the pay step. */
@RunWith(RobolectricTestRunner.class)
public class TrainTicketsTest {

    /** Beijing to Shanghai searched on the train tab: the list of trains. */
    private static CheckAllTicketsActivity trains() {
        TrainTicketSelectActivity search = search(0);
        // Searching before any station is picked must only raise a toast. Idling the main looper
        // lets that toast be posted before it is read.
        search.findViewById(R.id.check_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择出发地和目的地", ShadowToast.getTextOfLatestToast());
        // pick opens the field's dialog, waits for the station list to load, and clicks the named
        // entry. The list of offered names it returns is not needed here.
        pick(search, R.id.start_city, "北京");
        pick(search, R.id.end_city, "上海");
        search.findViewById(R.id.check_btn).performClick();
        // next asserts that the last started intent targets CheckAllTicketsActivity and builds
        // that screen from it, so the list receives whatever extras the search put in.
        CheckAllTicketsActivity trains = next(search, CheckAllTicketsActivity.class);
        ListView list = rows(trains, R.id.listview);
        // The trains load asynchronously, so the wait lasts until both the G1 and G7 rows exist;
        // reading the list earlier could miss them.
        idleUntil("the trains", () -> row(list, "G1") != null && row(list, "G7") != null);
        return trains;
    }

    /**
     * Clicks the train's row through the list's item-click path at its adapter position, then
     * builds the detail screen from the intent that click started.
     */
    private static TrainCheCiDetailActivity detail(CheckAllTicketsActivity trains, String train) {
        ListView list = rows(trains, R.id.listview);
        View row = row(list, train);
        list.performItemClick(row, list.getPositionForView(row), 0);
        return next(trains, TrainCheCiDetailActivity.class);
    }

    @Test
    public void theTrainsOfARouteAreListedDayByDayAndATrainShowsItsSeatClasses() {
        ServerTestSupport.signIn();
        CheckAllTicketsActivity trains = trains();
        ListView list = rows(trains, R.id.listview);
        assertNotNull(text(row(list, "G1"), "商务座:3张  一等座:12张  二等座:0张"));
        trains.findViewById(R.id.train_day_next).performClick();
        // After one tap on the next-day button, the date label must read today plus two days in
        // the yyyy-MM-dd form that LocalDate.toString gives.
        assertEquals(LocalDate.now().plusDays(2).toString(), ((TextView) trains.findViewById(R.id.train_day_rili)).getText().toString());
        // The other day's trains reload asynchronously, so the test waits for the count rather
        // than reading it at once.
        idleUntil("the next day's trains", () -> count(list, "G") == 2);

        TrainCheCiDetailActivity detail = detail(trains, "G1");
        ListView seats = detail.findViewById(R.id.train_number_listview);
        // First class shows the ￥933 fare and the 12 seats seen on the list row; second class,
        // with 0 seats, shows 无票 instead of a count.
        assertNotNull(text(row(seats, "一等座"), "￥933"));
        assertNotNull(text(row(seats, "一等座"), "12张"));
        assertNotNull(text(row(seats, "二等座"), "无票"));
        assertEquals("4小时28分", ((TextView) detail.findViewById(R.id.train_experence_time)).getText().toString());
    }

    @Test
    public void theTimetableOfATrainListsItsStops() {
        ServerTestSupport.signIn();
        TrainCheCiDetailActivity detail = detail(trains(), "G1");
        detail.findViewById(R.id.schedule_btn).performClick();
        TrainScheduleActivity schedule = next(detail, TrainScheduleActivity.class);
        RecyclerView stops = schedule.findViewById(R.id.recycler_view);
        // The stops arrive asynchronously; the wait ends once the 上海虹桥 row exists.
        idleUntil("the stops", () -> row(stops, "上海虹桥") != null);
        assertNotNull(text(row(stops, "南京南"), "2分钟"));
        assertEquals(3, count(stops, "0"));
    }

    @Test
    public void aSeatIsBookedForTwoSavedPassengersAndTheOrderGoesToPayment() {
        ShopServer server = ServerTestSupport.signIn();
        TrainCheCiDetailActivity detail = detail(trains(), "G1");
        row(detail.findViewById(R.id.train_number_listview), "一等座").findViewById(R.id.train_number_yingzuo_yuding).performClick();
        TrainTicketReServerActivity booking = next(detail, TrainTicketReServerActivity.class);
        // Ticks both saved passengers on the passenger screen and hands its result back to the
        // booking screen, which then shows the count and total.
        passengers(booking, "林小明", "林小红");
        assertEquals("共2人", ((TextView) booking.findViewById(R.id.total_people_count)).getText().toString());
        // ￥1866 is two passengers at the ￥933 first-class fare.
        assertEquals("￥1866", ((TextView) booking.findViewById(R.id.money_all)).getText().toString());

        // book fills in the contact and submits, waits until a screen is started, and asserts that
        // it is PayAct.
        Intent pay = book(booking, "林小明", "13800000001");
        // The pay screen's pay_sn extra is the orderno the server stored, so the order record is
        // found by it.
        JsonObject order = record(server.data("travel").getAsJsonArray("orders"), "orderno", pay.getStringExtra("pay_sn"));
        assertEquals("1866.00", order.get("total_pay_cash").getAsString());
        // The order keeps the two saved passengers' ids, as strings in a JSON array.
        assertEquals("[\"1\",\"2\"]", order.get("passengers").toString());
        assertEquals("G1", order.get("train_number").getAsString());
        JsonObject g1 = record(server.data("travel").getAsJsonArray("trains"), "trainNumber", "G1");
        // First-class seats on G1 drop from 12 to 10, one for each booked passenger.
        assertEquals("10", record(g1.getAsJsonObject("trainSeats").getAsJsonArray("trainSeat"), "seatName", "一等座").get("remainderTrainTickets").getAsString());
    }
}
