/*
 * Exercises the train order list reached from the ticket search, against a signed-in test server.
 * An unpaid order is sent to payment, then cancelled, then deleted from the cancelled tab. Each
 * step checks both the list and the server's travel orders. confirm holds the
 * tap-then-confirm-dialog step that cancel and delete share.
 */
package com.syradex.app.view.activity.trainticket;

import static com.syradex.app.OrderTestViews.count;
import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.OrderTestViews.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static com.syradex.app.view.activity.trainticket.TravelUi.next;
import static com.syradex.app.view.activity.trainticket.TravelUi.search;
import static com.syradex.app.view.activity.trainticket.TravelUi.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonArray;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.PayAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Ticket orders: the train orders listed by state, an unpaid one sent to payment, cancelled, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrdersTest {

    private static void confirm(RecyclerView list, String orderno, String toast) {
        // The same row button cancels an unpaid order and deletes a cancelled one, and each asks
        // for confirmation in a dialog.
        row(list, "订单号：" + orderno).findViewById(R.id.cancel_btn).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idleUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnpaidTrainOrderIsPaidCancelledAndDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        TrainTicketSelectActivity search = search(0);
        search.findViewById(R.id.my_order_view).performClick();
        TrainTicketsOrderListAct orders = next(search, TrainTicketsOrderListAct.class);
        assertEquals("火车票订单", ((TextView) orders.findViewById(R.id.title_name)).getText().toString());
        RecyclerView list = orders.findViewById(R.id.rcyview);
        // The train tab starts with 5 orders, the first of them unpaid.
        idleUntil("the train orders", () -> count(list, "订单号：") == 5);
        assertNotNull(text(row(list, "订单号：HC202403150001"), "待支付"));

        row(list, "订单号：HC202403150001").findViewById(R.id.pay_btn).performClick();
        Intent pay = started(orders, PayAct.class);
        // Paying starts the payment screen with the order number as pay_sn.
        assertEquals("HC202403150001", pay.getStringExtra("pay_sn"));

        confirm(list, "HC202403150001", "取消成功");
        JsonArray held = server.data("travel").getAsJsonArray("orders");
        // A cancelled order is stored with state 9.
        assertEquals(9, record(held, "orderno", "HC202403150001").get("state").getAsInt());
        ((XTabLayout) orders.findViewById(R.id.xtablayout)).getTabAt(4).select();
        // Tab 4 lists 2 cancelled orders, and the cancelled row now offers delete.
        idleUntil("the cancelled orders", () -> count(list, "订单号：") == 2 && text(row(list, "订单号：HC202403150001"), "删除订单") != null);

        confirm(list, "HC202403150001", "删除成功");
        assertNull(record(server.data("travel").getAsJsonArray("orders"), "orderno", "HC202403150001"));
        // One cancelled order remains after the delete.
        idleUntil("the list after deleting", () -> count(list, "订单号：") == 1);
    }
}
