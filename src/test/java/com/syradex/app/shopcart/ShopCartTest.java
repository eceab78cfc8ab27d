/*
 * Runs a whole cart flow against the server that ServerTestSupport.signIn returns. It opens goods
 * 101, goes to the cart, unchecks one line and raises another's quantity, then deletes in edit
 * mode. It then checks out the line that is left, places the order, and checks the server's "mall"
 * and "orders" data. Each screen is built from the intent the previous screen started, taken from
 * its Robolectric shadow, and every load from the server is awaited by polling with idleUntil. The
 * test ends by stopping the server and making a pull on the cart list, which must end its refresh
 * on its own.
 */
package com.syradex.app.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.shoppingmall.activity.ConfirmOrderAct;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/** The cart from the goods detail edited (a line unchecked before the edit stays unchecked), checked out and confirmed into an unpaid order, a refresh without the server ended (tall screen, so every store shows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShopCartTest {

    /**
     * The first row of the inner list inside the outer row at adapter position store. Only row 0
     * of each inner list can be reached this way, so each store here is expected to hold one line.
     */
    private static View goodsRow(RecyclerView stores, int store) {
        return ListRows.row((RecyclerView) ListRows.row(stores, store).findViewById(R.id.shopcart_child_recycler), 0);
    }

    /**
     * Idling the main looper after the click lets work posted by the click run before the next
     * step. It does not wait for server replies; those need idleUntil.
     */
    private static void click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cartIsEditedCheckedOutAndConfirmedIntoAnUnpaidOrder() {
        ShopServer server = ServerTestSupport.signIn();
        ProductDetailAct detail = Robolectric.buildActivity(ProductDetailAct.class, new Intent().putExtra("id", "101")).setup().get();
        // A badge of "2" shows the detail has loaded, so the cart button is live before it is
        // pressed.
        ServerTestSupport.idleUntil("the goods", () -> ((TextView) detail.findViewById(R.id.shop_cart_count)).getText().toString().equals("2"));
        click(detail.findViewById(R.id.gouwuche_btn));
        ShopCartAct cart = Robolectric.buildActivity(ShopCartAct.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView stores = cart.findViewById(R.id.super_recyclerview);
        TextView total = cart.findViewById(R.id.tv_total_price);
        // Waits for both the 4 rows and the total, because the rows can appear before the total is
        // worked out.
        ServerTestSupport.idleUntil("the cart", () -> stores.getAdapter().getItemCount() == 4 && "￥158.00".equals(total.getText().toString()));
        // Unchecking is handled locally, so the total is asserted without waiting: 158.00 minus
        // this line's 128.00 leaves 30.00.
        goodsRow(stores, 2).findViewById(R.id.check_item).performClick();
        assertEquals("￥30.00", total.getText().toString());
        // the line unchecked before an edit stays unchecked through the reload, and out of the total and the delete
        goodsRow(stores, 1).findViewById(R.id.num_add).performClick();
        // The add goes through the server and a reload, so the wait is for any change. The new
        // 45.00 is 15.00 more than before, and the unchecked 128.00 line still adds nothing.
        ServerTestSupport.idleUntil("the new quantity", () -> !"￥30.00".equals(total.getText().toString()));
        assertEquals("￥45.00", total.getText().toString());

        // The first tv_setting click enters edit mode, where tv_clearing deletes the checked
        // lines. Only the unchecked line, cart_id 2, is left on the server.
        click(cart.findViewById(R.id.tv_setting));
        click(cart.findViewById(R.id.tv_clearing));
        ServerTestSupport.idleUntil("the line deleted", () -> stores.getAdapter().getItemCount() == 3);
        assertEquals("[{\"cart_id\":\"2\",\"member_id\":\"1001\",\"goods_id\":\"107\",\"goods_num\":1}]", server.data("mall").get("cart").toString());

        // The second tv_setting click leaves edit mode. After the delete the remaining line sits
        // at outer position 1, and checking it makes tv_clearing start the checkout.
        click(cart.findViewById(R.id.tv_setting));
        goodsRow(stores, 1).findViewById(R.id.check_item).performClick();
        click(cart.findViewById(R.id.tv_clearing));
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        // The extra joins the cart id and the quantity with "|", and the quantity is written as
        // 1.0.
        assertEquals("2|1.0", checkout.getStringExtra("cart_id"));
        ConfirmOrderAct confirm = Robolectric.buildActivity(ConfirmOrderAct.class, checkout).setup().get();
        RecyclerView orderStores = confirm.findViewById(R.id.recycler_view);
        // ￥128.00 is the line that was unchecked earlier, so the order preview prices only the
        // line that was checked out.
        ServerTestSupport.idleUntil("the order preview", () -> "￥128.00".equals(((TextView) confirm.findViewById(R.id.money_all)).getText().toString())
                && orderStores.getAdapter().getItemCount() == 3);
        ((EditText) ListRows.row(orderStores, 1).findViewById(R.id.confirm_remarks)).setText("请用纸箱");
        confirm.findViewById(R.id.confirm_exchange_btn).performClick();
        // peek, not get, so that polling leaves the intent in place for the next line to take.
        ServerTestSupport.idleUntil("the pay step", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        String paySn = shadowOf(confirm).getNextStartedActivity().getStringExtra("pay_sn");
        JsonObject mall = server.data("mall");
        JsonArray orders = server.data("orders").getAsJsonArray("member_orders");
        // The newest order is taken as the last entry in member_orders.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(paySn, order.get("pay_sn").getAsString());
        assertEquals("128.00", order.get("order_amount").getAsString());
        assertEquals("请用纸箱", order.get("order_message").getAsString());
        // Placing the order has emptied the server-side cart.
        assertEquals(0, mall.getAsJsonArray("cart").size());

        // a pull-to-refresh that doesn't reach the server ends its spinner
        ShopServer.stop();
        ListRows.row(stores, 0);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share the down time t, forming one gesture: a 390-pixel drag downward
        // at x 100 over 20 ms.
        stores.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        stores.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        stores.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 400, 0));
        // refreshing is a private field of the list, read by reflection. It is true straight after
        // release, so the pull started a refresh even though the server is stopped.
        assertTrue(ReflectionHelpers.<Boolean>getField(stores, "refreshing"));
        ServerTestSupport.idleUntil("the failed refresh ended", () -> !ReflectionHelpers.<Boolean>getField(stores, "refreshing"));
        ServerTestSupport.server();
    }
}
