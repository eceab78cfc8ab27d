package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The store's deposit and funds: paying in, recharging to the pay step, withdrawing, and the deposit records. */
@RunWith(RobolectricTestRunner.class)
public class DepositAndFundsTest {

    private static String store(ShopServer server, String field) {
        return server.account(ServerTestSupport.MERCHANT).getAsJsonObject("store").get(field).getAsString();
    }

    private static void typeAndCharge(Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_charge_amount)).setText(amount);
        tap(screen, R.id.tv_charge);
        answered();
    }

    @Test
    public void depositIsPaidFromTheStoreFunds() {
        ShopServer server = ServerTestSupport.signIn();
        ActivityBaoZhengJin deposit = Robolectric.buildActivity(ActivityBaoZhengJin.class, new Intent().putExtra("state_type", "state_pay")).setup().get();
        answered();
        TextView amount = deposit.findViewById(R.id.tv_amount);
        assertEquals("1000.00", amount.getText().toString());
        tap(deposit, R.id.tv_pay);
        ActivityChongzhiBaozhegnjin charge = Robolectric.buildActivity(ActivityChongzhiBaozhegnjin.class, next(deposit)).setup().get();
        typeAndCharge(charge, "200");
        assertEquals("保证金充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(charge.isFinishing());
        answered();
        assertEquals("1200.00", amount.getText().toString());
        assertEquals("1068.50", store(server, "store_avaliable_money"));
    }

    @Test
    public void fundsRechargeStopsUnpaidAtThePayStep() {
        ShopServer server = ServerTestSupport.signIn();
        Intent fromAccount = new Intent().putExtra("store_avaliable_deposit", "1268.50").putExtra("isBaozhengjin", false);
        ActivityController<ActivityChongzhiBaozhegnjin> controller = Robolectric.buildActivity(ActivityChongzhiBaozhegnjin.class, fromAccount).setup();
        typeAndCharge(controller.get(), "100");
        ListView payments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        for (int i = 0; i < payments.getAdapter().getCount(); i++) {
            View row = payments.getAdapter().getView(i, null, payments);
            if (text(row, "支付宝") != null) tap(row);
        }
        answered();
        controller.pause().resume();
        answered();
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        JsonArray orders = server.data("money").getAsJsonArray("recharge_orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("alipay_app", order.get("payment_code").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("1268.50", store(server, "store_avaliable_money"));
    }

    @Test
    public void depositAndFundsAreWithdrawn() {
        ShopServer server = ServerTestSupport.signIn();
        BaoZhengJinDetailActivity detail = Robolectric.buildActivity(BaoZhengJinDetailActivity.class).setup().get();
        answered();
        tap(detail, R.id.tv_withdraw);
        ActivityTixianBaozhegnjin extract = Robolectric.buildActivity(ActivityTixianBaozhegnjin.class, next(detail)).setup().get();
        typeAndCharge(extract, "300");
        assertEquals("保证金提取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(extract.isFinishing());
        assertEquals("700.00", store(server, "store_avaliable_deposit"));

        Intent fromAccount = new Intent().putExtra("store_avaliable_deposit", "1568.50").putExtra("isBaozhengjin", false);
        ActivityTixianBaozhegnjin withdraw = Robolectric.buildActivity(ActivityTixianBaozhegnjin.class, fromAccount).setup().get();
        typeAndCharge(withdraw, "500");
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("1068.50", store(server, "store_avaliable_money"));
    }

    @Test
    public void depositRecordsAreListedByTab() {
        ServerTestSupport.signIn();
        BaoZhengJinDetailActivity detail = Robolectric.buildActivity(BaoZhengJinDetailActivity.class).setup().get();
        answered();
        assertEquals("1000.00", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        assertNotNull(text(detail, "提取店铺保证金"));
        tap(text(detail, "充值记录"));
        answered();
        assertNotNull(text(detail, "缴纳店铺保证金"));
        assertNull(text(detail, "提取店铺保证金"));
    }
}
