/*
 * Drives the merchant's product-order screens under Robolectric against the ShopServer that signIn
 * returns, and checks both what the screens show and what the server then stores. The first test
 * reaches MyOrderAct through the filter screen's confirm button. It pays and then cancels one
 * unpaid order on that list. The second test opens MyOrderAct directly and hands one loaded order
 * to the service-type screen, which is expected to list that order's goods.
 */
package com.syradex.app.mine.activity;

import static com.syradex.app.OrderTestViews.count;
import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.OrderTestViews.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.MyOrderFilterAct;
import com.syradex.app.view.activity.PayAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Product orders reached through the order filter (as the orders tab opens it): all order groups listed, an unpaid one paid or cancelled; an order's goods on the service-type screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductOrdersTest {

    @Test
    public void theFilterOpensTheProductOrdersWhereAnUnpaidOrderIsPaidOrCancelled() {
        // The returned server is the one whose stored orders are read after the cancel, so screen
        // actions can be checked on the server side.
        ShopServer server = ServerTestSupport.signIn();
        MyOrderFilterAct filter = Robolectric.buildActivity(MyOrderFilterAct.class).setup().get();
        filter.findViewById(R.id.confirm_btn).performClick();
        // MyOrderAct is built with the intent the filter actually started, so it opens as the
        // filter opens it, not with the empty intent the second test uses.
        Intent intent = shadowOf(filter).getNextStartedActivity();
        MyOrderAct orders = Robolectric.buildActivity(MyOrderAct.class, intent).setup().get();

        RecyclerView list = orders.findViewById(R.id.rcyview);
        // The list fills asynchronously, so the test idles until seven rows carry the order-number
        // label; rows are counted by that text, not by adapter size.
        idleUntil("the product orders", () -> count(list, "订单号：") == 7);
        View unpaid = row(list, "订单号：202403110002");
        assertNotNull(text(unpaid, "待付款"));
        unpaid.findViewById(R.id.pay_btn).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // pay_sn is the payment serial, a different value from the order number the row shows.
        assertEquals("P202403110001", pay.getStringExtra("pay_sn"));

        unpaid.findViewById(R.id.cancel_btn).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idleUntil("the cancel", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Order 6002 is the server record behind the row numbered 202403110002; after the cancel,
        // its order_state must be 0.
        assertEquals(0, record(server.data("orders").getAsJsonArray("member_orders"), "order_id", "6002").get("order_state").getAsInt());
        // The list reloads after the cancel, so the row is looked up again inside the condition
        // instead of reusing the unpaid view.
        idleUntil("the list after cancelling", () -> text(row(list, "订单号：202403110002"), "已取消") != null);
    }

    @Test
    public void theServiceTypeScreenListsTheGoodsOfTheOrderItHolds() {
        ServerTestSupport.signIn();
        MyOrderAct orders = Robolectric.buildActivity(MyOrderAct.class).setup().get();
        idleUntil("the product orders", () -> count(orders.findViewById(R.id.rcyview), "订单号：") == 7);
        // The order at index 1 is passed whole as the "data" extra; its goods include the 竹编杯垫
        // line with quantity 5 and price 5.00 checked below.
        Intent intent = new Intent().putExtra("data", orders.mList.get(1));
        RefundSelectTypeActivity type = Robolectric.buildActivity(RefundSelectTypeActivity.class, intent).setup().get();
        View goods = row((RecyclerView) type.findViewById(R.id.recycler_view), "竹编杯垫");
        assertNotNull(goods);
        assertNotNull(text(goods, "x5"));
        assertNotNull(text(goods, "￥5.00"));
    }
}
