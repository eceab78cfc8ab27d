/*
 * Exercises the flight tab of the ticket search against a signed-in test server. morningFlight is
 * shared by both tests. It searches the route, waits for both flights, checks their row texts and
 * opens the morning flight's cabin list. The booking test then books an economy cabin for a saved
 * passenger and checks the fare, the total with taxes and the order stored on the server.
 */
package com.syradex.app.view.activity.trainticket;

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
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.airlinetickets.AirLineCheCiDetailActivity;
import com.syradex.app.view.activity.airlinetickets.AirLineTicketReServerActivity;
import com.syradex.app.view.activity.airlinetickets.CheckAllAirLineTicketsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;

/** Flight tickets: the flights between two cities on a day with their cabins, and a cabin booked up to the pay step. */
@RunWith(RobolectricTestRunner.class)
public class FlightTicketsTest {

    /** Beijing to Shanghai searched on the flight tab, the 08:00 flight tapped: its cabins. */
    private static AirLineCheCiDetailActivity morningFlight() {
        TrainTicketSelectActivity search = search(2);
        pick(search, R.id.start_city, "北京");
        pick(search, R.id.end_city, "上海");
        search.findViewById(R.id.check_btn).performClick();
        CheckAllAirLineTicketsActivity flights = next(search, CheckAllAirLineTicketsActivity.class);
        ListView list = rows(flights, R.id.listview);
        // Both flights must be present before either row is checked.
        idleUntil("the flights", () -> row(list, "08:00") != null && row(list, "13:30") != null);
        assertNotNull(text(row(list, "08:00"), "￥850起"));
        assertNotNull(text(row(list, "13:30"), "国际航空 CA1519 737"));
        View row = row(list, "08:00");
        // Flight rows respond to item clicks, so the click needs the row's list position.
        list.performItemClick(row, list.getPositionForView(row), 0);
        return next(flights, AirLineCheCiDetailActivity.class);
    }

    @Test
    public void theFlightsOfARouteAreListedAndAFlightShowsItsCabins() {
        ServerTestSupport.signIn();
        AirLineCheCiDetailActivity detail = morningFlight();
        assertEquals("东方航空MU5101 320机型", ((TextView) detail.findViewById(R.id.train_banci_txt)).getText().toString());
        ListView cabins = detail.findViewById(R.id.train_number_listview);
        // The economy cabin at 8.5 off shows its price, 850.
        assertNotNull(text(row(cabins, "经济舱 8.5折"), "850"));
        assertNotNull(row(cabins, "公务舱 10折"));
    }

    @Test
    public void aCabinIsBookedForASavedPassengerAndTheOrderGoesToPayment() {
        ShopServer server = ServerTestSupport.signIn();
        AirLineCheCiDetailActivity detail = morningFlight();
        row(detail.findViewById(R.id.train_number_listview), "经济舱 8.5折").findViewById(R.id.reserve_btn).performClick();
        AirLineTicketReServerActivity booking = next(detail, AirLineTicketReServerActivity.class);
        passengers(booking, "林小红");
        // the ticket at its par price, the fuel and airport taxes on top
        assertEquals("￥850", ((TextView) booking.findViewById(R.id.train_reserve_price)).getText().toString());
        // The total is the 850 fare plus 70 in taxes for one passenger, 920.
        assertEquals("￥920", ((TextView) booking.findViewById(R.id.money_all)).getText().toString());
        booking.findViewById(R.id.cangwei_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        // Picking the dialog's first cabin leaves the fare at 850.
        assertEquals("￥850", ((TextView) booking.findViewById(R.id.train_reserve_price)).getText().toString());

        // book returns the payment intent, whose pay_sn is the order number looked up next.
        Intent pay = book(booking, "林小红", "13800000002");
        JsonObject order = record(server.data("travel").getAsJsonArray("orders"), "orderno", pay.getStringExtra("pay_sn"));
        // The stored total keeps two decimals, "920.00", and the order carries the flight code and
        // order_type "3".
        assertEquals("920.00", order.get("total_pay_cash").getAsString());
        assertEquals("MU5101", order.get("flight_company_code").getAsString());
        assertEquals("3", order.get("order_type").getAsString());
    }
}
