/*
 * Builds PayAct with Robolectric against the signed-in test server and checks its pay step from
 * three entry points. Every test goes through open, which waits until the formatted amount and
 * exactly two payment methods are on screen before any click, since both arrive from the server.
 * Results are checked on screen, through toasts and the next started activity, and in the server's
 * stored JSON data.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.OrderInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The pay step shows the amount and methods, refuses to pay with no method ticked, hands a ticked one to the cashier (the order stays unpaid), and takes an order handed over as a bean. */
@RunWith(RobolectricTestRunner.class)
public class PayActTest {

    /**
     * The amount is the exact text expected in pay_money, such as "￥42.00" for the seeded pay_sn.
     * The wait also needs the method adapter to hold two rows, so that row 0 can be clicked
     * afterwards.
     */
    private static PayAct open(Intent intent, String amount) {
        PayAct pay = Robolectric.buildActivity(PayAct.class, intent).setup().get();
        RecyclerView methods = pay.findViewById(R.id.pay_type_recyclerview);
        ServerTestSupport.idleUntil("the amount", () -> amount.equals(((TextView) pay.findViewById(R.id.pay_money)).getText().toString())
                && methods.getAdapter() != null && methods.getAdapter().getItemCount() == 2);
        return pay;
    }

    @Test
    public void payingWithNoMethodTickedIsRefusedAndNothingStarts() {
        ShopServer server = ServerTestSupport.signIn();
        PayAct pay = open(new Intent().putExtra("pay_sn", "P202403050001"), "￥42.00");
        pay.findViewById(R.id.pay_btn).performClick();
        // Runs the queued click handling so that the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // An empty payments array shows that the refusal came before any payment was stored.
        assertEquals(0, server.data("mall").getAsJsonArray("payments").size());
    }

    @Test
    public void tickedMethodOpensTheCashierAndTheOrderStaysUnpaid() {
        ShopServer server = ServerTestSupport.signIn();
        PayAct pay = open(new Intent().putExtra("pay_sn", "P202403050001"), "￥42.00");
        // Ticking row 0's check box selects the first method, which the cashier URI below reports
        // as alipay.
        ListRows.row(pay.findViewById(R.id.pay_type_recyclerview), 0).findViewById(R.id.check).performClick();
        ShadowLooper.idleMainLooper();
        pay.findViewById(R.id.pay_btn).performClick();
        // The cashier starts only after the server replies, so the wait peeks at the next started
        // activity, which leaves the intent in place for getNextStartedActivity to take.
        ServerTestSupport.idleUntil("the cashier", () -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("alipay", shadowOf(pay).getNextStartedActivity().getData().getQueryParameter("payment_code"));
        JsonObject mall = server.data("mall");
        // Opening the cashier stores a payment in the unpaid state, and the member order at index
        // 5 keeps order_state 10.
        assertEquals("unpaid", mall.getAsJsonArray("payments").get(0).getAsJsonObject().get("state").getAsString());
        assertEquals(10, server.data("orders").getAsJsonArray("member_orders").get(5).getAsJsonObject().get("order_state").getAsInt());
    }

    @Test
    public void orderHandedOverAsABeanReachesThePayStep() {
        ShopServer server = ServerTestSupport.signIn();
        OrderInfoBean order = new OrderInfoBean();
        order.setTitle("手机充值");
        order.setPrice("95.0");
        // The price "95.0" must appear as "￥95.00", so the screen formats it to two decimals.
        open(new Intent().putExtra("phoneOrderInfo", order), "￥95.00");
        // The bean's title reaches the server, where it is stored as the first pay order.
        assertEquals("手机充值", server.data("mall").getAsJsonArray("pay_orders").get(0).getAsJsonObject().get("title").getAsString());
    }
}
