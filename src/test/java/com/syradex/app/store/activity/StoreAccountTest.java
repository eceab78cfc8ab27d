/*
 * Opens MyAccountActivity after signing in and waits for the balance, the deposit and the default
 * money log. It then switches the log to income and checks that the top-up screen receives the
 * balance.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.shows;
import static com.syradex.app.store.StoreViews.started;
import static com.syradex.app.store.StoreViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.ActivityChongzhiBaozhegnjin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store account: balance, deposit, the money log by expense or income, and the top-up it leads to. */
@RunWith(RobolectricTestRunner.class)
public class StoreAccountTest {

    @Test
    public void accountShowsBalanceDepositAndTheIncomeLog() {
        ServerTestSupport.signIn();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The balance is awaited because it appears only after loading. banlance is the view's id
        // as declared.
        ServerTestSupport.idleUntil("the balance", () -> "1268.50".equals(text(account, R.id.banlance)));
        assertEquals("店铺保证金(1000.00元)", text(account, R.id.tv_baozhengjin));
        ServerTestSupport.idleUntil("the money log", () -> shows(account, "提现到工商银行(4567)"));

        click(account.findViewById(R.id.shouru_txt));
        // The switch counts as done once the withdrawal line is gone. The settled-order income
        // line is checked only after that.
        ServerTestSupport.idleUntil("the income", () -> !shows(account, "提现到工商银行(4567)"));
        assertTrue(shows(account, "订单 202403040004 结算"));

        click(account.findViewById(R.id.tv_charge));
        // The top-up screen must receive the same balance string in its store_avaliable_deposit
        // extra.
        assertEquals("1268.50", started(account, ActivityChongzhiBaozhegnjin.class).getStringExtra("store_avaliable_deposit"));
    }
}
