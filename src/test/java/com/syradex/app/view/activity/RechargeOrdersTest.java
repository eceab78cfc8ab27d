/*
 * Goes from the recharge order hub into the fuel card pickup list and the phone order list, using
 * the MineUi helpers to open started activities, tap texts and answer dialogs. The hub stays open
 * throughout, so each list is reached by tapping the hub again and taking its next intent. The
 * pickup cancellation is checked in the server's life data and on the list, and the phone order
 * ends at the intent that starts PayAct.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.tapInDialog;
import static com.syradex.app.mine.MineUi.text;
import static com.syradex.app.mine.MineUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The recharge order hub: a fuel card pickup order cancelled and its detail, a phone order's detail and its pay step. */
@RunWith(RobolectricTestRunner.class)
public class RechargeOrdersTest {

    @Test
    public void aPickupOrderIsCancelledAndTheListsAndDetailsShowTheOrders() {
        ShopServer server = ServerTestSupport.signIn();
        RechargeOrderListActivity hub = open(RechargeOrderListActivity.class);
        tap(hub, R.id.oid_get_view);
        MyOilCardOrderListAct pickups = open(MyOilCardOrderListAct.class, next(hub));
        answered();
        assertEquals("油卡领取订单", shown(pickups, R.id.title_name));
        tap(text(pickups, "取消订单"));
        // Cancelling asks for confirmation in a dialog, and the cancel is confirmed by tapping 确定
        // there.
        tapInDialog("确定");
        answered();
        assertEquals("取消成功", toast());
        // The first receive order's status becomes 2 on the server.
        assertEquals(2, server.data("life").getAsJsonArray("receive_orders").get(0).getAsJsonObject().get("status").getAsInt());
        // The list reloads after cancelling: the cancel button and order OC20240301102001 are
        // gone, while OR20240302150001 is still listed for the next step.
        assertNull(text(pickups, "取消订单"));
        assertNull(text(pickups, "订单号： OC20240301102001"));

        tap(text(pickups, "订单号： OR20240302150001"));
        MyOilOrderDetailAct detail = open(MyOilOrderDetailAct.class, next(pickups));
        answered();
        assertEquals("OR20240302150001", shown(detail, R.id.order_number));
        assertEquals("已取消", shown(detail, R.id.order_status_txt));
        // A cancelled order's detail turns the cancel button into one for deleting the order.
        assertEquals("删除订单", shown(detail, R.id.cancel_order_btn));
        assertEquals("￥10", shown(detail, R.id.card_postage_price));

        tap(hub, R.id.phone_recharge_view);
        MyPhoneOrderListAct phones = open(MyPhoneOrderListAct.class, next(hub));
        answered();
        tap(text(phones, "订单号： OP20240303120001"));
        PhoneRechargeOrderDetailAct phone = open(PhoneRechargeOrderDetailAct.class, next(phones));
        answered();
        assertEquals("待支付", shown(phone, R.id.order_status_txt));
        assertEquals("13800000001", shown(phone, R.id.pc_phone));
        assertEquals("￥98.00", shown(phone, R.id.pc_total_price));
        tap(phone, R.id.pay_btn);
        Intent pay = next(phone);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The phone order's number reaches PayAct as orderno, not as the pay_sn extra used by
        // other flows.
        assertEquals("OP20240303120001", pay.getStringExtra("orderno"));
    }
}
