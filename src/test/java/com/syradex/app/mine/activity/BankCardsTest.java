/*
 * Robolectric tests of the bank-card screens against the test shop server: listing and deleting
 * cards, binding a new card with an SMS code, withdrawing wallet money to a card picked from the
 * list, and searching bank branches. Each test signs in, opens a screen through MineUi and waits
 * with answered. It then checks the toast or shown text and the server's money or account data. In
 * the withdraw test the wallet and the card list are built separately, so the list's result is
 * handed to the wallet by the test.
 */
package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static com.syradex.app.mine.MineUi.toast;
import static com.syradex.app.mine.MineUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.UnipayBankList;
import com.syradex.app.mine.MineUi;
import com.syradex.app.view.activity.SearchBankActivity;
import com.syradex.app.view.activity.WithDrawSuccessAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

/** Bank cards: listing and deleting, adding, withdrawing wallet money to a picked card; searching a bank branch. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @Test
    public void cardsAreListedAndOneIsDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        MyBankListActivity list = open(MyBankListActivity.class);
        answered();
        // The list shows 工商银行 and 建设银行. Deleting 建设银行 must leave the server with one card.
        assertNotNull(text(list, "工商银行"));
        // The tap on the label climbs to its row, which opens a dialog offering 删除.
        tap(text(list, "建设银行"));
        MineUi.tapInDialog("删除");
        answered();
        assertEquals("删除成功", toast());
        assertNull(text(list, "建设银行"));
        assertEquals(1, server.data("money").getAsJsonArray("bank_cards").size());
    }

    @Test
    public void anAddedCardIsBound() {
        ShopServer server = ServerTestSupport.signIn();
        AddBankActivity add = open(AddBankActivity.class);
        type(add, R.id.et_name, "林小明");
        type(add, R.id.et_idcard, "330102199001011234");
        type(add, R.id.ed_bank_num, "6228480402564890018");
        type(add, R.id.ed_phone, "13800000001");
        // vf_code asks the server for an SMS code. The test then types the code the server issued
        // for that phone.
        tap(add, R.id.vf_code);
        answered();
        type(add, R.id.login_et_code, server.smsCode("13800000001"));
        tap(add, R.id.bind_go);
        answered();
        assertEquals("添加成功", toast());
        // The new card sits at index 2 in bank_cards, and its card_name is 农业银行 although the form
        // had no bank-name field filled.
        assertEquals("农业银行", server.data("money").getAsJsonArray("bank_cards").get(2).getAsJsonObject().get("card_name").getAsString());
    }

    @Test
    public void walletMoneyIsWithdrawnToAPickedCardAndListed() {
        ShopServer server = ServerTestSupport.signIn();
        RechargeActivity wallet = open(RechargeActivity.class);
        answered();
        tap(wallet, R.id.change_bank);
        // change_bank starts the card list for a result. The list is built from that same intent,
        // so it gets the extras the wallet set.
        Intent pick = shadowOf(wallet).getNextStartedActivityForResult().intent;
        MyBankListActivity banks = open(MyBankListActivity.class, pick);
        answered();
        tap(text(banks, "建设银行"));
        // The list's result code and intent are passed to the wallet, as Android would do when the
        // list finishes.
        shadowOf(wallet).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // Only the last four digits of the picked card show, here 8821.
        assertEquals("**** **** **** 8821", MineUi.shown(wallet, R.id.bank_num));
        type(wallet, R.id.tx_et_money, "100");
        tap(wallet, R.id.tx_go);
        MineUi.tapInDialog("确定");
        answered();
        assertEquals(WithDrawSuccessAct.class.getName(), next(wallet).getComponent().getClassName());
        // Starting from 1268.50 available, withdrawing 100 leaves 1168.50 on the server.
        assertEquals("1168.50", server.account(ServerTestSupport.MERCHANT).getAsJsonObject("store").get("store_avaliable_money").getAsString());
        tap(wallet, R.id.withdraw_record);
        RechargeRecordAct records = open(RechargeRecordAct.class, next(wallet));
        answered();
        // The record shows the amount with two decimals and the state 审核中.
        assertNotNull(text(records, "￥100.00"));
        assertNotNull(text(records, "审核中"));
    }

    @Test
    public void typedTextListsBranchesAndATapReturnsOne() {
        ServerTestSupport.signIn();
        SearchBankActivity search = open(SearchBankActivity.class, new Intent().putExtra("cityId", "330100"));
        type(search, R.id.search_edit, "支行");
        // Each poll advances the main looper by 20 ms, so work the screen posted with a delay gets
        // to run.
        ServerTestSupport.idleUntil("the branches", () -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // tv_bankname exists only once a branch row has been bound.
            return search.findViewById(R.id.tv_bankname) != null;
        });
        TextView row = search.findViewById(R.id.tv_bankname);
        assertTrue(row.getText().toString().endsWith("支行"));
        tap(row);
        // The tap finishes the screen with the branch as a Parcelable under "bank", and its branch
        // name must match the tapped row.
        assertTrue(search.isFinishing());
        UnipayBankList.BankDataBean bank = shadowOf(search).getResultIntent().getParcelableExtra("bank");
        assertEquals(row.getText().toString(), bank.getBankBranchName());
    }
}
