/*
 * Exercises the coach tab of the ticket search against a signed-in test server. Picking a start
 * town limits the destinations offered to those it serves. The results screen then lists that
 * day's departures and loads each next day on demand.
 */
package com.syradex.app.view.activity.trainticket;

import static com.syradex.app.OrderTestViews.count;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.OrderTestViews.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static com.syradex.app.view.activity.trainticket.TravelUi.next;
import static com.syradex.app.view.activity.trainticket.TravelUi.pick;
import static com.syradex.app.view.activity.trainticket.TravelUi.rows;
import static com.syradex.app.view.activity.trainticket.TravelUi.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.carTickets.CheckAllCarTicketsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Coach tickets: the destinations of a town, and the departures between two towns day by day. */
@RunWith(RobolectricTestRunner.class)
public class CoachTicketsTest {

    @Test
    public void theDeparturesFromATownToOneOfItsDestinationsAreListedDayByDay() {
        ServerTestSupport.signIn();
        TrainTicketSelectActivity search = search(1);
        pick(search, R.id.start_city, "杭州");
        // pick returns the options it was offered, here exactly two destinations in this order.
        assertEquals(Arrays.asList("宁波", "绍兴"), pick(search, R.id.end_city, "宁波"));
        search.findViewById(R.id.check_btn).performClick();
        CheckAllCarTicketsActivity coaches = next(search, CheckAllCarTicketsActivity.class);
        ListView list = rows(coaches, R.id.listview);
        // Departures are counted by their remaining-ticket text; each day has two.
        idleUntil("the departures", () -> count(list, "余票") == 2);
        assertNotNull(text(row(list, "08:30"), "杭州汽车南站"));
        assertNotNull(text(row(list, "14:00"), "余票12张"));

        coaches.findViewById(R.id.train_day_next).performClick();
        // Moving to the next day clears the list at once, before its two departures load.
        assertEquals(0, count(list, "余票"));
        idleUntil("the next day's departures", () -> count(list, "余票") == 2);
    }
}
