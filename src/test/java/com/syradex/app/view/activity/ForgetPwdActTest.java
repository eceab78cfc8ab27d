package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Resetting the trade password (ForgetPwdFrag, hosted by ForgetPwdAct) with the code sent to the account's mobile. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActTest {
    @Test
    public void codeSentToTheAccountsMobileResetsTheTradePassword() {
        ShopServer server = ServerTestSupport.signIn();
        String mobile = ServerTestSupport.MERCHANT;
        ForgetPwdAct act = open(ForgetPwdAct.class, new Intent());
        assertEquals(mobile, ((android.widget.TextView) act.findViewById(R.id.forget_code_iphone)).getText().toString());
        ServerTestSupport.idleUntil("the SMS code", () -> server.smsCode(mobile) != null);
        type(act, R.id.foeget_paypwd_code, server.smsCode(mobile));
        click(act, R.id.forget_paypwd_next);
        ServerTestSupport.idleUntil("the second step", () -> act.findViewById(R.id.foeget_paypwd_two).getVisibility() == View.VISIBLE);
        click(act, R.id.forget_paypwd_go);
        waitForToast("修改成功");
        assertTrue(act.isFinishing());
        assertTrue(server.account(mobile).has("pay_password"));
    }
}
