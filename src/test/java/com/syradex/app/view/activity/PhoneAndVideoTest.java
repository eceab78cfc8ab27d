/*
 * Walks two recharge flows through the MineUi helpers up to the intent that starts PayAct, reading
 * screen text, toasts and, for the video order, the server's stored life data. In the phone test
 * each change of term or monthly amount reloads the plans and refills the number field. For that
 * reason reloadAfter clears the field first and waits for the refill before totals are checked.
 * The test then types a number on another carrier and checks every field of the OrderInfoBean
 * handed to the pay step.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static com.syradex.app.mine.MineUi.toast;
import static com.syradex.app.mine.MineUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.OrderInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Recharging a phone with a monthly package, and buying a video VIP membership: each up to the pay step. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndVideoTest {

    /**
     * Taps a tile or button whose reload (no loading dialog) writes the member's number into the cleared phone field,
     * and waits for it, then a moment for the carrier lookup that this starts.
     */
    private static void reloadAfter(PhoneChargeAct charge, View v) {
        // Clearing the field first makes the refill observable; otherwise the wait would pass at
        // once on the old number.
        type(charge, R.id.recharge_et_phone, "");
        tap(v);
        ServerTestSupport.idleUntil("the reloaded plans", () -> shown(charge, R.id.recharge_et_phone).equals("13800000001"));
        // A one-element array lets the lambda count its own calls, so the predicate turns true on
        // its eleventh evaluation and the lookup gets ten turns of idling.
        int[] turns = {0};
        ServerTestSupport.idleUntil("the carrier lookup", () -> ++turns[0] > 10);
    }

    @Test
    public void aPhonePackageReachesThePayStep() {
        ServerTestSupport.signIn();
        PhoneChargeAct charge = open(PhoneChargeAct.class);
        answered();
        assertEquals("13800000001", shown(charge, R.id.recharge_et_phone));
        assertEquals("中国移动", shown(charge, R.id.location));
        tap(text(charge, "3个月"));
        // Choosing a term before any monthly amount is typed is refused with a toast.
        assertEquals("请输入月充金额", toast());
        type(charge, R.id.yuechong_account, "100");
        reloadAfter(charge, text(charge, "3个月"));
        // With 100 a month over 3 months at the sale rate 9.8 carried in the bean below, the total
        // is 300 × 0.98 = 294.0.
        assertEquals("总计： ￥294.0", shown(charge, R.id.money_all));
        reloadAfter(charge, charge.findViewById(R.id.jia_btn));
        // The plus button took the amount from 100 to 150, so the total becomes 450 × 0.98 = 441.0
        // and the saving is 450 − 441 = 9.0.
        assertEquals("150", shown(charge, R.id.yuechong_account));
        assertEquals("总计： ￥441.0", shown(charge, R.id.money_all));
        assertEquals("(省9.0元)", shown(charge, R.id.economy_txt));

        type(charge, R.id.recharge_et_phone, "13312345678");
        // Typing a new number starts a fresh carrier lookup, so the test waits for its result
        // before recharging.
        ServerTestSupport.idleUntil("the number's carrier", () -> shown(charge, R.id.location).equals("中国电信"));
        tap(charge, R.id.recharge);
        Intent pay = next(charge);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        OrderInfoBean order = (OrderInfoBean) pay.getSerializableExtra("phoneOrderInfo");
        assertEquals("13312345678", order.getPhone());
        assertEquals("441.0", order.getPrice());
        assertEquals("150", order.getAmount());
        // The 3-month package travels in the bean as type "2" with total_periods "3".
        assertEquals("2", order.getType());
        assertEquals("3", order.getTotal_periods());
        assertEquals("9.8", order.getSale());
        ((XTabLayout) charge.findViewById(R.id.xtablayout)).getTabAt(1).select();
        tap(charge, R.id.recharge);
        assertEquals("请选择充值金额", toast());
    }

    @Test
    public void aVideoMembershipIsOrderedAndPaidForAndListed() {
        ShopServer server = ServerTestSupport.signIn();
        VideoVipRechargeAct vip = open(VideoVipRechargeAct.class);
        answered();
        tap(text(vip, "腾讯视频"));
        VideoVipBuyAct buy = open(VideoVipBuyAct.class, next(vip));
        answered();
        // The intro text depends on the platform tapped on the previous screen, carried over by
        // the intent passed into VideoVipBuyAct.
        assertEquals("腾讯视频VIP会员，热剧抢先看", shown(buy, R.id.video_vip_intro));
        tap(buy, R.id.video_buy_btn);
        // Buying before a package is chosen is refused.
        assertEquals("请选择会员套餐", toast());
        tap(text(buy, "会员月卡"));
        assertEquals("已选：1个月 ￥19.80", shown(buy, R.id.video_spec_selected));
        type(buy, R.id.video_account_edit, "13800000001");
        tap(buy, R.id.video_buy_btn);
        answered();
        Intent pay = next(buy);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        JsonObject order = server.data("life").getAsJsonArray("video_orders").get(0).getAsJsonObject();
        // The pay step gets the server's new order number as pay_sn and the package price, while
        // the stored order keeps status 0.
        assertEquals(order.get("orderno").getAsString(), pay.getStringExtra("pay_sn"));
        assertEquals("19.80", pay.getStringExtra("price"));
        assertEquals(0, order.get("status").getAsInt());

        // The first screen is still open, and its finish_btn leads to the video order list, which
        // now holds the new monthly order.
        tap(vip, R.id.finish_btn);
        MyVdieoRechOrderListAct orders = open(MyVdieoRechOrderListAct.class, next(vip));
        answered();
        assertNotNull(text(orders, "腾讯视频VIP 月卡"));
    }
}
