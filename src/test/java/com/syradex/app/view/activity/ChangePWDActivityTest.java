package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Resetting the login password with an SMS code, from the sign-in screen's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class ChangePWDActivityTest {
    @Test
    public void smsCodeResetsThePasswordAndReturnsToSignIn() {
        ShopServer server = signedOut();
        ChangePWDActivity act = open(ChangePWDActivity.class, new Intent().putExtra("type", 1));
        type(act, R.id.login_et_phone, ServerTestSupport.MERCHANT);
        click(act, R.id.message_code);
        ServerTestSupport.idleUntil("the SMS code", () -> server.smsCode(ServerTestSupport.MERCHANT) != null);
        type(act, R.id.login_et_code, server.smsCode(ServerTestSupport.MERCHANT));
        type(act, R.id.login_et_password, "changed88");
        type(act, R.id.login_et_password_again, "changed88");
        click(act, R.id.confirm_btn);
        started(act, Login2Act.class);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("changed88", server.account(ServerTestSupport.MERCHANT).get("password").getAsString());
    }
}
