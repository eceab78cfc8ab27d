/*
 * Tests the fuel top-up, package and card pick-up screens under Robolectric, each ending at the
 * intent that would open PayAct. The helpers chain along the user's path: pickPetroChinaCard opens
 * the card list for a result and hands its answer back through returned. reloadAfter taps a choice
 * and waits for the quote to reload, and paid takes the order bean out of the pay intent. Orders
 * are checked field by field, with oil_id read through Gson's JSON form of the bean.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.OrderInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topping up a fuel card, buying a fuel card package and ordering a physical card: each up to the pay step. */
@RunWith(RobolectricTestRunner.class)
public class FuelRechargeTest {

    /** The order the screen handed to the pay step under that extra. */
    private static OrderInfoBean paid(Activity screen, String extra) {
        // Takes the last started intent, so it must be called right after the tap that leads to
        // payment.
        Intent pay = next(screen);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        return (OrderInfoBean) pay.getSerializableExtra(extra);
    }

    /** Answers the screen's pending request with what the started screen handed back. */
    private static void returned(Activity caller, Intent asked, Activity callee) {
        // The called screen must already be finishing, and its result code and intent are then
        // delivered to the caller for the request it made.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(asked, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Picks 中国石油加油卡 from the card list that the screen opens for a result. */
    private static void pickPetroChinaCard(Activity screen) {
        tap(screen, R.id.have_oidcard_view);
        // The list is opened from the very intent started for a result, so returned can answer
        // that request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        MyOilCardListAct cards = open(MyOilCardListAct.class, pick);
        answered();
        tap(text(cards, "中国石油加油卡"));
        returned(screen, pick, cards);
    }

    /** Taps a tile whose reload (no loading dialog) shows the chosen card again, and waits for that. */
    private static void reloadAfter(Activity screen, View tile) {
        TextView card = screen.findViewById(R.id.oidcard_name);
        // Clearing the card name gives the wait a sign to watch, because the tap's reload fills it
        // again.
        card.setText("");
        tap(tile);
        ServerTestSupport.idleUntil("the reload", () -> card.getText().length() > 0);
    }

    @Test
    public void aTopUpOfAPickedCardReachesThePayStep() {
        ServerTestSupport.signIn();
        OilCardStraightAct topUp = open(OilCardStraightAct.class);
        answered();
        assertEquals("中国石化加油卡", shown(topUp, R.id.oidcard_name));
        assertEquals("2张", shown(topUp, R.id.coupon_count));
        reloadAfter(topUp, text(topUp, "500元"));
        // The 500 face value is quoted at 490, so 500 − 490 = 10 is saved.
        assertEquals("总计： ￥490", shown(topUp, R.id.money_all));
        assertEquals("(省10元)", shown(topUp, R.id.economy_txt));

        pickPetroChinaCard(topUp);
        assertEquals("9030000012345678", shown(topUp, R.id.oidcard_num));
        // Reloading after the pick keeps the picked card's number, not the default card's.
        reloadAfter(topUp, text(topUp, "500元"));
        assertEquals("9030000012345678", shown(topUp, R.id.oidcard_num));

        tap(topUp, R.id.recharge);
        OrderInfoBean order = paid(topUp, "cardOrderInfo");
        // oil_id 2 is the picked card, and type 1 marks this top-up, against type 2 for the
        // package below.
        assertEquals("2", new Gson().toJsonTree(order).getAsJsonObject().get("oil_id").getAsString());
        assertEquals("490.0", order.getPrice());
        assertEquals("500", order.getAmount());
        assertEquals("1", order.getType());
        assertEquals("24", order.getOil_item_id());
    }

    @Test
    public void aPackageReachesThePayStepOnlyWhenOpen() {
        ServerTestSupport.signIn();
        OilCardPackageAct pack = open(OilCardPackageAct.class);
        answered();
        tap(text(pack, "300元"));
        tap(text(pack, "12个月"));
        // The 12-month term is not open, so it only toasts and the 6-month term is chosen instead.
        assertEquals("该套餐尚未开放", toast());
        reloadAfter(pack, text(pack, "6个月"));
        // 300 a month for 6 months is 1800, and at sale 9.5 that is 1800 × 0.95 = 1710.0, so 90.0
        // is saved.
        assertEquals("总计： ￥1710.0", shown(pack, R.id.money_all));
        assertEquals("(省90.0元)", shown(pack, R.id.economy_txt));

        tap(pack, R.id.recharge);
        OrderInfoBean order = paid(pack, "cardOrderInfo");
        // Without a pick the default card, oil_id 1, is used, and item 13 is ordered.
        assertEquals("1", new Gson().toJsonTree(order).getAsJsonObject().get("oil_id").getAsString());
        assertEquals("1710.0", order.getPrice());
        assertEquals("2", order.getType());
        assertEquals("6", order.getTotal_periods());
        assertEquals("9.5", order.getSale());
        assertEquals("13", order.getOil_item_id());
    }

    @Test
    public void aPackageForAPickedPetroChinaCardOrdersItsItem() {
        ServerTestSupport.signIn();
        OilCardPackageAct pack = open(OilCardPackageAct.class);
        answered();
        pickPetroChinaCard(pack);
        reloadAfter(pack, text(pack, "6个月"));
        reloadAfter(pack, text(pack, "300元"));
        assertEquals("9030000012345678", shown(pack, R.id.oidcard_num));

        tap(pack, R.id.recharge);
        OrderInfoBean order = paid(pack, "cardOrderInfo");
        assertEquals("2", new Gson().toJsonTree(order).getAsJsonObject().get("oil_id").getAsString());
        // For the PetroChina card, the same 300-by-6 choice orders item 23 instead of 13.
        assertEquals("23", order.getOil_item_id());
    }

    @Test
    public void aCardPickupWithAPackageReachesThePayStep() {
        ServerTestSupport.signIn();
        GetOilCardAct pickup = open(GetOilCardAct.class);
        answered();
        assertEquals("林小明", shown(pickup, R.id.consignee_name));
        assertEquals("剩余120张", shown(pickup, R.id.kapian1_rest));
        tap(pickup, R.id.kapian2_icon);
        assertEquals("12元", shown(pickup, R.id.postfee_txt));
        tap(pickup, R.id.confirm_exchange_btn);
        assertEquals("请先选择套餐", toast());

        tap(pickup, R.id.select_plan);
        // The package screen is opened for a result, and when reached this way it hides its card
        // choice.
        Intent ask = shadowOf(pickup).getNextStartedActivityForResult().intent;
        OilCardPackageAct pack = open(OilCardPackageAct.class, ask);
        answered();
        assertEquals(View.GONE, pack.findViewById(R.id.oilcard_slect_view).getVisibility());
        tap(text(pack, "300元"));
        reloadAfter(pack, text(pack, "6个月"));
        tap(pack, R.id.recharge);
        // Recharge here returns the plan to the pick-up screen instead of paying.
        returned(pickup, ask, pack);
        assertEquals("月充300.0  6个月", shown(pickup, R.id.select_oidpac));
        assertEquals("总计： ￥1710.0", shown(pickup, R.id.money_all));

        tap(pickup, R.id.confirm_exchange_btn);
        OrderInfoBean order = paid(pickup, "getOilcardInfo");
        // The pick-up order carries the address, the 12 postage of the second card kind, and the
        // plan's periods and item.
        assertEquals("1", order.getAddr_id());
        assertEquals("2", new Gson().toJsonTree(order).getAsJsonObject().get("oil_id").getAsString());
        assertEquals("12", order.getPostage());
        assertEquals("6", order.getTotal_periods());
        assertEquals("23", order.getOil_item_id());
    }
}
