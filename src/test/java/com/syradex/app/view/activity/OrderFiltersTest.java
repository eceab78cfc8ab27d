/*
 * Drives the order filter screen and the exchange order list against the seeded server, using the
 * sign-in, open, tap and wait helpers inherited from FinanceScreens. The first test checks that
 * the filter's picks reach the product order list as string extras, then changes only the date
 * extra to see that member's rows. The second test checks a row's time text, the detail intent a
 * row starts, and that switching tabs changes what is listed.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.mine.activity.MyOrderAct;
import com.syradex.app.mine.activity.MyProductOrderDetailAct;
import com.syradex.app.utils.AppTools;

import org.junit.Test;

/** The order filters (a member and a date picked and handed to the product orders) and the exchange orders by status. */
public class OrderFiltersTest extends FinanceScreens {

    @Test
    public void thePickedMemberAndDateGoToTheProductOrders() {
        signIn();
        MyOrderFilterAct filter = open(MyOrderFilterAct.class);
        answered();
        tap(text(filter.findViewById(R.id.expert_flow), "吴老师"));
        tap(text(filter.findViewById(R.id.time_flow), "近7天"));
        tap(filter, R.id.confirm_btn);
        Intent orders = next(filter);
        assertEquals("2", orders.getStringExtra("member_id"));
        assertEquals("2", orders.getStringExtra("date_type"));
        MyOrderAct none = open(MyOrderAct.class, orders);
        until("吴老师's orders of the last 7 days (none in the seed)", () -> shown(none, R.id.nodata_txt).equals("您还没有相关的订单"));
        // With date_type "0" instead of "2" the same member has two seeded orders, so the empty
        // list above comes from the date choice alone.
        MyOrderAct wu = open(MyOrderAct.class, new Intent().putExtra("member_id", "2").putExtra("date_type", "0"));
        until("吴老师's orders", () -> count(wu.findViewById(R.id.rcyview), "订单号：") == 2);
        assertNotNull(row(wu.findViewById(R.id.rcyview), "订单号：202403090003"));
    }

    @Test
    public void exchangeOrdersAreListedByStatusAndARowOpensItsDetail() {
        signIn();
        MyOrderListAct exchanges = open(MyOrderListAct.class);
        RecyclerView list = exchanges.findViewById(R.id.rcyview);
        until("the exchange orders", () -> row(list, "话费 10 元") != null);
        // The expected time is produced by the app's own formatter from the seeded timestamp
        // rather than written out, so the check holds whatever text that formatter gives.
        assertNotNull(text(row(list, "话费 10 元"), AppTools.timestampTotime("1709683200", "yyyy-MM-dd HH:mm")));
        tap(row(list, "话费 10 元"));
        Intent detail = next(exchanges);
        assertEquals(MyProductOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        ((XTabLayout) exchanges.findViewById(R.id.xtablayout)).getTabAt(1).select();
        // The second tab reloads the same RecyclerView with orders of another status, so the row
        // disappearing shows the reload happened.
        until("the orders placed", () -> row(list, "话费 10 元") == null);
    }
}
