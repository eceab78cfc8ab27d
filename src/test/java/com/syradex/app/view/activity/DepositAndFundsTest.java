/*
 * Tests the store deposit and funds screens under Robolectric against a signed-in ShopServer,
 * using MineUi's helpers. Amounts are typed into the charge form and submitted through charge.
 * Each test then checks the toast, whether the screen finished, and the merchant account's store
 * fields on the server. fromAccount builds the intent that opens the same recharge and withdraw
 * screens for store funds rather than the deposit.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static com.syradex.app.mine.MineUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** The store's deposit and funds: paying in, recharging up to the pay step, withdrawing, and the deposit records. */
@RunWith(RobolectricTestRunner.class)
public class DepositAndFundsTest {

    /**
     * Reads one field of the merchant account's store object as a string, so amounts compare as
     * formatted text such as "1068.50".
     */
    private static String store(ShopServer server, String field) {
        return server.account(ServerTestSupport.MERCHANT).getAsJsonObject("store").get(field).getAsString();
    }

    /**
     * Fills the amount field, taps submit and waits for the server's answer. The recharge and
     * withdraw screens share these ids, so both use it.
     */
    private static void charge(Activity screen, String amount) {
        MineUi.type(screen, R.id.et_charge_amount, amount);
        tap(screen, R.id.tv_charge);
        answered();
    }

    private static Intent fromAccount() {
        // With isBaozhengjin false the same screens act on store funds, as the different toast
        // after the funds withdrawal shows. The amount passed matches the store's 1268.50.
        return new Intent().putExtra("store_avaliable_deposit", "1268.50").putExtra("isBaozhengjin", false);
    }

    @Test
    public void depositIsPaidFromTheStoreFunds() {
        ShopServer server = ServerTestSupport.signIn();
        ActivityBaoZhengJin deposit = open(ActivityBaoZhengJin.class, new Intent().putExtra("state_type", "state_pay"));
        answered();
        assertEquals("1000.00", shown(deposit, R.id.tv_amount));
        tap(deposit, R.id.tv_pay);
        ActivityChongzhiBaozhegnjin pay = open(ActivityChongzhiBaozhegnjin.class, next(deposit));
        // Paying 200 in moves it from store funds into the deposit: 1000.00 + 200 = 1200.00 is
        // shown, and 1268.50 − 200 = 1068.50 is left.
        charge(pay, "200");
        assertEquals("保证金充值成功", toast());
        assertTrue(pay.isFinishing());
        // A second wait lets the deposit screen reload after the pay screen finishes.
        answered();
        assertEquals("1200.00", shown(deposit, R.id.tv_amount));
        assertEquals("1068.50", store(server, "store_avaliable_money"));
    }

    @Test
    public void fundsRechargeStopsUnpaidAtThePayStep() {
        ShopServer server = ServerTestSupport.signIn();
        ActivityController<ActivityChongzhiBaozhegnjin> recharge = Robolectric.buildActivity(ActivityChongzhiBaozhegnjin.class, fromAccount()).setup();
        charge(recharge.get(), "100");
        // The payment choices appear in a popup list, and the row showing 支付宝 is tapped.
        ListView payments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        for (int i = 0; i < payments.getAdapter().getCount(); i++) {
            View row = payments.getAdapter().getView(i, null, payments);
            if (text(row, "支付宝") != null) tap(row);
        }
        answered();
        // Pausing and resuming makes the screen check the order again, and since nothing was paid
        // the 订单未支付 toast follows.
        recharge.pause().resume();
        answered();
        assertEquals("订单未支付", toast());
        JsonArray orders = server.data("money").getAsJsonArray("recharge_orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("alipay_app", order.get("payment_code").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        // The new order keeps status 0, and store funds stay at 1268.50.
        assertEquals("1268.50", store(server, "store_avaliable_money"));
    }

    @Test
    public void depositAndFundsAreWithdrawn() {
        ShopServer server = ServerTestSupport.signIn();
        BaoZhengJinDetailActivity detail = open(BaoZhengJinDetailActivity.class);
        answered();
        tap(detail, R.id.tv_withdraw);
        ActivityTixianBaozhegnjin extract = open(ActivityTixianBaozhegnjin.class, next(detail));
        charge(extract, "300");
        assertEquals("保证金提取成功", toast());
        assertTrue(extract.isFinishing());
        // 1000.00 − 300 = 700.00 of deposit is left.
        assertEquals("700.00", store(server, "store_avaliable_deposit"));
        charge(open(ActivityTixianBaozhegnjin.class, fromAccount()), "500");
        assertEquals("提现申请已提交，请等待审核", toast());
        assertEquals("1068.50", store(server, "store_avaliable_money"));
    }

    @Test
    public void depositRecordsAreListedByTab() {
        ServerTestSupport.signIn();
        BaoZhengJinDetailActivity detail = open(BaoZhengJinDetailActivity.class);
        answered();
        assertEquals("1000.00", shown(detail, R.id.tv_amount));
        assertNotNull(text(detail, "提取店铺保证金"));
        // The 充值记录 tab lists pay-in records, so the withdrawal record drops out.
        tap(text(detail, "充值记录"));
        answered();
        assertNotNull(text(detail, "缴纳店铺保证金"));
        assertNull(text(detail, "提取店铺保证金"));
    }
}
