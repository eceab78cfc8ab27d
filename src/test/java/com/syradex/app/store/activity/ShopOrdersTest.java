/*
 * Before each test: signs in, launches MainActivity, switches to the orders tab and keeps its
 * MyStoreOrderAct fragment. Every test then works on that fragment's list and reads results back
 * from the merchant account's orders on the ShopServer. Rows are found by their 订单号： label, and
 * each wait goes through idleUntil because data shows up only as the loopers run. Covered: the
 * state tabs, cancelling with and without a reason, shipping through ShipmentActivity, the order
 * detail and its dispatch screen, the buyer chat intent, refusing a refund and viewing it, and
 * agreeing in the after-sales list.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.OrderTestViews.count;
import static com.syradex.app.OrderTestViews.laidOut;
import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.OrderTestViews.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.activity.MyProductOrderDetailAct;
import com.syradex.app.view.activity.KefuWebActivity;
import com.syradex.app.view.activity.RefundDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The orders tab: orders by state, cancelling, shipping, the order detail, contacting the buyer, refunds and after-sales records. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {
    /**
     * The server signIn returned. Tests read it to check what each action stored.
     */
    private ShopServer server;
    /**
     * Kept so a test can pause and resume MainActivity, which makes the tab show states changed on
     * another screen.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;
    /**
     * Set in openTheOrdersTab. It stays null if no MyStoreOrderAct fragment is attached after the
     * tab click.
     */
    private MyStoreOrderAct tab;

    @Before
    public void openTheOrdersTab() {
        server = ServerTestSupport.signIn();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        main.findViewById(R.id.rb_orders).performClick();
        // Idling runs the work queued by the tab click before getFragments is read for the orders
        // fragment.
        ShadowLooper.idleMainLooper();
        // If several MyStoreOrderAct fragments are attached, the last one in the list is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyStoreOrderAct) tab = (MyStoreOrderAct) f;
        // Waiting for a known order means every test starts with the first page of orders already
        // listed.
        shows("202403020002");
    }

    private RecyclerView list() {
        return tab.getView().findViewById(R.id.rcyview);
    }

    /**
     * Waits until a row labelled 订单号： plus the number exists, then looks it up again to return it.
     * The lambda's lookup is not kept.
     */
    private View shows(String sn) {
        idleUntil("order " + sn, () -> row(list(), "订单号：" + sn) != null);
        return row(list(), "订单号：" + sn);
    }

    /**
     * Waits until the order's row holds a view whose text is the given state, such as 已取消 or 待收货.
     */
    private void showsState(String sn, String state) {
        idleUntil(sn + " " + state, () -> text(row(list(), "订单号：" + sn), state) != null);
    }

    /**
     * Returns the order with that order_id from the merchant account's orders array as the server
     * currently stores it.
     */
    private JsonObject order(String id) {
        return record(server.account(ServerTestSupport.MERCHANT).getAsJsonArray("orders"), "order_id", id);
    }

    /**
     * Tab indexes used below: 2 lists orders to ship, 4 refunds, and 5 cancelled orders.
     */
    private void selectTab(int i) {
        ((XTabLayout) tab.getView().findViewById(R.id.xtablayout)).getTabAt(i).select();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() {
        View row = shows("202403020002");
        for (String s : new String[]{"待发货", "￥36.00", "含运费(￥6.00)", "玻璃储物罐"}) assertNotNull(s, text(row, s));
        // The first tab holds eight order rows. Tab 2 must narrow them to two and tab 5 to one.
        assertEquals(8, count(list(), "订单号："));
        selectTab(2);
        idleUntil("the orders to ship", () -> count(list(), "订单号：") == 2);
        assertNotNull(row(list(), "订单号：202403060006"));
        selectTab(5);
        idleUntil("the cancelled order", () -> count(list(), "订单号：") == 1);
        showsState("202403050005", "已取消");
    }

    /**
     * order_btn1 on the unpaid order 202403010001 opens the cancel popup, which is then taken as
     * the application's latest popup window.
     */
    private PopupWindow cancelPop() {
        shows("202403010001").findViewById(R.id.order_btn1).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void cancellingAnUnpaidOrderWithAReasonCancelsItOnTheServer() {
        PopupWindow pop = cancelPop();
        ((EditText) pop.getContentView().findViewById(R.id.input_num_edit)).setText("买家要求取消");
        pop.getContentView().findViewById(R.id.confirm_btn).performClick();
        // Success is detected by the toast text. After it, the popup must be closed and order 5001
        // on the server must be in state 0.
        idleUntil("the cancel", () -> "取消成功".equals(toast()));
        assertFalse(pop.isShowing());
        // State 0 here contrasts with the state 10 that the empty-reason test leaves on the same
        // order.
        assertEquals(0, order("5001").get("order_state").getAsInt());
        showsState("202403010001", "已取消");
    }

    @Test
    public void anEmptyCancelReasonIsRefusedAndTheOrderStaysUnpaid() {
        PopupWindow pop = cancelPop();
        pop.getContentView().findViewById(R.id.confirm_btn).performClick();
        // Idling the main looper once is enough for the refusal toast. The popup stays open and
        // the order keeps state 10.
        ShadowLooper.idleMainLooper();
        assertEquals("请填写理由", toast());
        assertTrue(pop.isShowing());
        assertEquals(10, order("5001").get("order_state").getAsInt());
    }

    @Test
    public void shippingWithACourierAndNumberMovesTheOrderToAwaitingReceipt() {
        shows("202403020002").findViewById(R.id.order_btn2).performClick();
        // order_btn2 makes MainActivity start a screen. The intent is captured, checked to carry
        // order_id 5002, and used to build ShipmentActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("5002", intent.getStringExtra("order_id"));
        ShipmentActivity ship = Robolectric.buildActivity(ShipmentActivity.class, intent).setup().get();
        TextView buyer = ship.findViewById(R.id.tv_customer_name);
        idleUntil("the order to ship", () -> "李强".equals(buyer.getText().toString()));
        assertEquals("13900000012", ((TextView) ship.findViewById(R.id.tv_customer_tel)).getText().toString());
        assertNotNull(text(laidOut(ship.findViewById(R.id.recyclerView)), "玻璃储物罐"));
        ship.findViewById(R.id.nice_spinner).performClick();
        // Picks item 1 from the courier spinner's list popup. The server then records
        // shipping_express_id "1".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        ((EditText) ship.findViewById(R.id.et_express)).setText("SF1234567890");
        ship.findViewById(R.id.tv_confirm).performClick();
        idleUntil("the shipment", ship::isFinishing);
        assertEquals("操作成功", toast());
        JsonObject o = order("5002");
        // State 30 appears in the list as 待收货 after the reload. daddress_id is stored as "1" as
        // well.
        assertEquals(30, o.get("order_state").getAsInt());
        assertEquals("SF1234567890", o.get("shipping_code").getAsString());
        assertEquals("1", o.get("shipping_express_id").getAsString());
        assertEquals("1", o.get("daddress_id").getAsString());
        // Pausing and resuming the home activity is followed by the row showing 待收货.
        home.pause().resume();
        showsState("202403020002", "待收货");

        // a group-buy order waiting for its group, once shipped, awaits receipt alike
        shows("202403080008").findViewById(R.id.order_btn2).performClick();
        // Same flow for a group-buy order waiting for its group. This one stops at the list state
        // and does not check the server record.
        ShipmentActivity group = Robolectric.buildActivity(ShipmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil("the group-buy order to ship", () -> "吴桐".equals(((TextView) group.findViewById(R.id.tv_customer_name)).getText().toString()));
        group.findViewById(R.id.nice_spinner).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        ((EditText) group.findViewById(R.id.et_express)).setText("SF1234567891");
        group.findViewById(R.id.tv_confirm).performClick();
        idleUntil("the group-buy shipment", group::isFinishing);
        home.pause().resume();
        showsState("202403080008", "待收货");
    }

    @Test
    public void tappingAnOrderShowsItsDetailAndItsShipButtonOpensTheDispatchScreen() {
        // order_item_view opens MyProductOrderDetailAct. The order number shown with the 订单编号：
        // prefix marks that its data has loaded.
        shows("202403030003").findViewById(R.id.order_item_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyProductOrderDetailAct detail = Robolectric.buildActivity(MyProductOrderDetailAct.class, intent).setup().get();
        TextView sn = detail.findViewById(R.id.order_num);
        idleUntil("the order's detail", () -> "订单编号：202403030003".equals(sn.getText().toString()));
        // The six texts are searched for in the whole content view: state, buyer, total, payment
        // method and both goods.
        View shown = laidOut(detail.findViewById(android.R.id.content));
        for (String s : new String[]{"待收货", "赵敏", "￥128.00", "在线付款", "棉麻收纳篮", "不锈钢保温杯"}) assertNotNull(s, text(shown, s));
        // On this detail, pay_btn starts FaHuoActivity, which is checked only by its title.
        detail.findViewById(R.id.pay_btn).performClick();
        Intent dispatch = shadowOf(detail).getNextStartedActivity();
        FaHuoActivity fahuo = Robolectric.buildActivity(FaHuoActivity.class, dispatch).setup().get();
        assertEquals("发货订单详情", ((TextView) fahuo.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void contactOpensTheChatWithTheOrdersBuyer() {
        shows("202403020002").findViewById(R.id.tv_contact).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(KefuWebActivity.class.getName(), chat.getComponent().getClassName());
        // The URL must start with the chat endpoint and carry buyer_id 3002 between other
        // parameters, since the pattern requires an & on both sides.
        assertTrue(chat.getStringExtra("url").startsWith("https://chat.shop.example/kefu/chat?"));
        assertTrue(chat.getStringExtra("url").contains("&buyer_id=3002&"));
    }

    @Test
    public void refusingARefundWithAReasonIsRecordedAndShownInItsDetail() {
        // Tab 4 lists refunds. 202403060006 starts there as pending (待处理).
        selectTab(4);
        showsState("202403060006", "待处理");
        row(list(), "订单号：202403060006").findViewById(R.id.tv_refuse).performClick();
        // Waits for a dialog that contains rv_reasons, so an unrelated dialog that happens to be
        // latest is not taken for the reasons list.
        idleUntil("the reasons", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_reasons) != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        text(laidOut(reasons.findViewById(R.id.rv_reasons)), "买家未退回商品").performClick();
        reasons.findViewById(R.id.tv_confirm).performClick();
        idleUntil("the refusal", () -> "操作成功".equals(toast()));
        JsonObject refund = order("5006").getAsJsonObject("refund");
        // seller_state 3 is stored for the refusal, whereas the after-sales agree test expects 2
        // on the same record.
        assertEquals(3, refund.get("seller_state").getAsInt());
        assertEquals("买家未退回商品", refund.get("seller_message").getAsString());
        showsState("202403060006", "已拒绝");

        row(list(), "订单号：202403060006").findViewById(R.id.order_item_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        idleUntil("the refund's detail", () -> "已拒绝".equals(status.getText().toString()));
        RecyclerView data = laidOut(detail.findViewById(R.id.rv_refund_data));
        for (String s : new String[]{"R202403070001", "不想要了", "￥48.00", "买家未退回商品"}) assertNotNull(s, text(data, s));
        // A refused refund's detail hides the bottom bar but keeps the refund images visible.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_refund_imgs).getVisibility());
    }

    @Test
    public void agreeingInTheAfterSalesListRefundsThePendingRecord() {
        // tv2 switches the fragment to the after-sales list, which lives in rcyview1 instead of
        // rcyview.
        tab.getView().findViewById(R.id.tv2).performClick();
        RecyclerView sales = tab.getView().findViewById(R.id.rcyview1);
        idleUntil("the after-sales records", () -> row(sales, "订单号：202403060006") != null);
        View pending = row(sales, "订单号：202403060006");
        assertNotNull(text(pending, "共计1件商品  商品总价：￥48.00"));
        // Record 202403070007 shows no agree button. The pending record must likewise lose its
        // button once it is refunded.
        assertEquals(View.GONE, row(sales, "订单号：202403070007").findViewById(R.id.order_btn2).getVisibility());
        pending.findViewById(R.id.order_btn2).performClick();
        idleUntil("the refund", () -> "退款成功".equals(toast()));
        assertEquals(2, order("5006").getAsJsonObject("refund").get("seller_state").getAsInt());
        // The row is looked up again on every check, because the list may rebind its rows after
        // the refund.
        idleUntil("the refunded record", () -> row(sales, "订单号：202403060006").findViewById(R.id.order_btn2).getVisibility() == View.GONE);
    }
}
