/*
 * Tests the fuel card screens under Robolectric against a signed-in ShopServer, using MineUi's
 * helpers. Each screen's toast and finishing state is checked against the server's fuelcards
 * array, read through cards. Two cards are on the server at sign-in, as the refused add shows.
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
import static com.syradex.app.mine.MineUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Fuel cards: adding one (and a blank number refused), listing them, a card's detail, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class FuelCardsTest {

    /**
     * Reads the fuelcards array as the server holds it now, so its size reflects each add or
     * delete.
     */
    private static JsonArray cards(ShopServer server) {
        return server.data("life").getAsJsonArray("fuelcards");
    }

    @Test
    public void aConfirmedCardIsAdded() {
        ShopServer server = ServerTestSupport.signIn();
        AddOilCardAct add = open(AddOilCardAct.class);
        tap(add, R.id.r2_zhongshiyou);
        // Picking the brand swaps its icon to the checked drawable, which is compared by resource
        // id.
        assertEquals(R.mipmap.icon_check_true, shadowOf(((ImageView) add.findViewById(R.id.icon_shiyou)).getDrawable()).getCreatedFromResId());
        type(add, R.id.oidcard_num_edit, "9030000087654321");
        type(add, R.id.oidcard_num_edit_confirm, "9030000087654321");
        type(add, R.id.cardholder_edit, "林母");
        type(add, R.id.phone_num_edit, "13800000003");
        // The protocol box is ticked before confirming.
        tap(add, R.id.protocol_view);
        tap(add, R.id.confirm_btn);
        // Confirm opens a dialog, and its 确认 sends the card, which lands at index 2 as the third
        // card.
        tapInDialog("确认");
        answered();
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(3, cards(server).size());
        assertEquals("中国石油加油卡", cards(server).get(2).getAsJsonObject().get("name").getAsString());
        assertEquals("林母", cards(server).get(2).getAsJsonObject().get("fname").getAsString());
    }

    @Test
    public void aBlankCardNumberIsRefused() {
        ShopServer server = ServerTestSupport.signIn();
        AddOilCardAct add = open(AddOilCardAct.class);
        type(add, R.id.cardholder_edit, "林母");
        tap(add, R.id.confirm_btn);
        // A blank number is caught on the screen: a toast shows, the screen stays open and the
        // server still has two cards.
        assertEquals("请先输入油卡", toast());
        assertFalse(add.isFinishing());
        assertEquals(2, cards(server).size());
    }

    @Test
    public void cardsAreListedShownMaskedAndOneIsDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        MyOilCardListAct list = open(MyOilCardListAct.class);
        answered();
        tap(text(list, "中国石化加油卡"));
        OilCardDetailAct detail = open(OilCardDetailAct.class, next(list));
        // The detail shows the full number and the recharge sum, until open_btn hides the sum as
        // ***.
        assertEquals("1000113200001234567", shown(detail, R.id.oid_card_num));
        assertEquals("1200.00", shown(detail, R.id.sum_recharge_txt));
        tap(detail, R.id.open_btn);
        assertEquals("***", shown(detail, R.id.sum_recharge_txt));

        // The delete button sits in the row, not next to the label, so the loop climbs the parents
        // until a view holds it.
        View row = (View) text(list, "中国石化加油卡").getParent();
        while (row.findViewById(R.id.delete_btn) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.delete_btn));
        tapInDialog("确定");
        answered();
        assertEquals("删除成功", toast());
        assertNull(text(list, "中国石化加油卡"));
        // The remaining card's number is now shown, and one card is left on the server.
        assertEquals("9030000012345678", shown(list, R.id.oil_card_num));
        assertEquals(1, cards(server).size());
    }
}
