/*
 * Drives the depository screens under Robolectric against a signed-in ShopServer, using the static
 * helpers inherited from FinanceScreens. Each test opens a screen, types and taps, and waits for
 * the server with answered(). It then opens the next screen from the intent the last one started,
 * so the steps run in the order a user takes them. Assertions check both what the screens show and
 * the server's money data afterwards.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syradex.app.EntryTestSupport;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The depository's bank card: bound from the earnings calculator, shown and unbound; the banks' limits and the open-account page. */
public class BankCardTest extends FinanceScreens {

    /**
     * Reads a preference the app stores through SPUtil. The default -1 comes back when the key was
     * never written, so a 1 or 0 shows that a screen set it.
     */
    private static int flag(String name) {
        return (Integer) SPUtil.get(RuntimeEnvironment.getApplication(), name, -1);
    }

    @Test
    public void theCalculatorSendsASignedOutUserToSignIn() {
        // With no session, the calculator's button offers a dialog whose 去登录 choice starts
        // Login2Act.
        EntryTestSupport.signedOut();
        CalculateEarningsAct calculator = open(CalculateEarningsAct.class, new Intent());
        tap(calculator, R.id.calculate_btn);
        confirm("去登录");
        assertEquals(Login2Act.class.getName(), next(calculator).getComponent().getClassName());
    }

    @Test
    public void aCardBoundFromTheCalculatorIsShownAndUnbound() {
        ShopServer server = signIn();
        AssetDetailsAct detail = open(AssetDetailsAct.class, new Intent().putExtra("id", "1"));
        answered();
        tap(detail, R.id.jianqi_img);
        CalculateEarningsAct calculator = open(CalculateEarningsAct.class, next(detail));
        type(calculator, R.id.money_edit, "1000");
        tap(calculator, R.id.calculate_btn);
        confirm("去绑卡");
        BindBankAct form = open(BindBankAct.class, next(calculator));

        type(form, R.id.bind_realname, "林小明");
        type(form, R.id.bind_realname_num, "330102199001011234");
        tap(form, R.id.bind_bank_et_name);
        // The bank list is started for a result, so that same intent opens SelectAct and is later
        // passed to receiveResult to deliver the pick.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectAct banks = open(SelectAct.class, pick);
        answered();
        pick(banks.findViewById(R.id.select_bank_list), "农业银行");
        shadowOf(form).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("农业银行", shown(form, R.id.bind_bank_et_name));
        type(form, R.id.bind_zhihang_et_num, "杭州西湖支行");
        type(form, R.id.bind_realname_iphone, "13800000001");
        tap(form, R.id.login_code);
        answered();
        // Tapping the code button makes the server issue an SMS code for that phone, and its
        // presence is the check.
        assertNotNull(server.smsCode("13800000001"));
        type(form, R.id.bind_bank_et_num, "6228480402564890018");
        tap(form, R.id.bind_go);
        answered();
        assertEquals("绑定成功", toast());
        assertEquals(1, flag("open"));
        // The server holds 3 cards after binding, and 2 once the card is unbound below.
        assertEquals(3, server.data("money").getAsJsonArray("bank_cards").size());

        BankAct card = open(BankAct.class, next(form));
        answered();
        assertEquals("农业银行", shown(card, R.id.select_bank_item_name));
        // The card screen masks the number down to its last four digits, 0018 of
        // 6228480402564890018.
        assertEquals(" ****** 0018", shown(card, R.id.select_bank_item_instro));
        tap(card, R.id.actionbar_ll_right);
        confirm("确定");
        answered();
        assertEquals("解绑成功", toast());
        assertTrue(card.isFinishing());
        // Unbinding writes 0 under the bank key and takes the card list back to 2.
        assertEquals(0, flag("bank"));
        assertEquals(2, server.data("money").getAsJsonArray("bank_cards").size());
    }

    @Test
    public void theBanksLimitsAreListedAndTheOpenAccountPageIsOpened() {
        signIn();
        LimiteXplainAct limits = open(LimiteXplainAct.class);
        answered();
        // Exactly one row of the limits list starts with this text.
        assertEquals(1, count(limits.findViewById(R.id.limite_list), "单笔限额 20000"));
        BindBankAct2 open = open(BindBankAct2.class);
        answered();
        tap(open, R.id.open_btn);
        answered();
        Intent page = next(open);
        assertEquals(WebViewHuiFuAct.class.getName(), page.getComponent().getClassName());
        assertEquals("实名认证", page.getStringExtra("title"));
    }
}
