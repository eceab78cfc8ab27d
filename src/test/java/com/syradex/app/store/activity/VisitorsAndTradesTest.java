/*
 * Opens VisitorActivity, checks the full visitor list, then checks the new-customers tab. It then
 * opens TransactionActivity, which starts on a day with no trades, picks the day of a known order
 * in the date dialog, and checks that day's trade count, income and row.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.find;
import static com.syradex.app.store.StoreViews.shows;
import static com.syradex.app.store.StoreViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The shop tab's visitors (all, returning, new) and one picked day's trades. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VisitorsAndTradesTest {

    @Test
    public void visitorsAreListedAndTheNewCustomersTabKeepsOnlyNewOnes() {
        ServerTestSupport.signIn();
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        ServerTestSupport.idleUntil("all visitors", () -> shows(visitors, "阿杰") && shows(visitors, "王芳"));
        ((XTabLayout) visitors.findViewById(R.id.xtablayout)).getTabAt(2).select();
        // Tab 2 is new customers: 小满 must appear and 王芳 must vanish, while 阿杰 stays listed.
        ServerTestSupport.idleUntil("the new customers", () -> shows(visitors, "小满") && !shows(visitors, "王芳"));
        assertTrue(shows(visitors, "阿杰"));
    }

    /**
     * Collects NumberPickers depth-first in child order. The loop below takes the first three as
     * year, month and day columns in that order.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void pickingADayShowsThatDaysTradesAndTotals() {
        ServerTestSupport.signIn();
        TransactionActivity trades = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // Waits for a count of 0 before changing the day, so the later count of 1 can only come
        // from the newly picked day.
        ServerTestSupport.idleUntil("today's trades", () -> "0".equals(text(trades, R.id.act_transaction_bishu)));

        click(trades.findViewById(R.id.act_transaction_timeTv));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(picker, columns);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(1709431200000L); // when order 202403030003 was placed
        // Calendar.MONTH counts from 0, so 1 is added to give a 1-based month for the second
        // column.
        int[] ymd = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
        // Each column's change listener is called directly, with the column's current value as the
        // old value and the target as the new one, as a scroll would report it.
        for (int i = 0; i < 3; i++) shadowOf(columns.get(i)).getOnValueChangeListener().onValueChange(columns.get(i), columns.get(i).getValue(), ymd[i]);
        // 确定 is found by its text in the dialog and confirms the picked day.
        click(find(picker, "确定"));

        // That day holds one trade of 128.00, and its row shows order 202403030003 with +128.00.
        ServerTestSupport.idleUntil("that day's trades", () -> "1".equals(text(trades, R.id.act_transaction_bishu)));
        assertEquals("128.00", text(trades, R.id.act_transaction_shouru));
        assertTrue(shows(trades, "订单编号:202403030003"));
        assertTrue(shows(trades, "+128.00"));
    }
}
