package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;
import com.syradex.app.view.activity.WithDrawSuccessAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Withdrawing wallet money to a picked card, and the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawTest {

    @Test
    public void moneyIsWithdrawnToThePickedCardAndListed() {
        ShopServer server = ServerTestSupport.signIn();
        RechargeActivity wallet = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        answered();
        tap(wallet, R.id.change_bank);
        Intent pick = shadowOf(wallet).getNextStartedActivityForResult().intent;
        MyBankListActivity banks = Robolectric.buildActivity(MyBankListActivity.class, pick).setup().get();
        answered();
        tap(text(banks, "建设银行"));
        shadowOf(wallet).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("**** **** **** 8821", ((TextView) wallet.findViewById(R.id.bank_num)).getText().toString());

        ((EditText) wallet.findViewById(R.id.tx_et_money)).setText("100");
        tap(wallet, R.id.tx_go);
        MineUi.tapInDialog("确定");
        answered();
        assertEquals(WithDrawSuccessAct.class.getName(), next(wallet).getComponent().getClassName());
        assertEquals("1168.50", server.account(ServerTestSupport.MERCHANT).getAsJsonObject("store").get("store_avaliable_money").getAsString());

        tap(wallet, R.id.withdraw_record);
        RechargeRecordAct records = Robolectric.buildActivity(RechargeRecordAct.class, next(wallet)).setup().get();
        answered();
        assertNotNull(text(records, "￥100.00"));
        assertNotNull(text(records, "审核中"));
    }
}
