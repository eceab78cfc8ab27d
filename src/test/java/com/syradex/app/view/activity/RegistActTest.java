package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Registering an account on RegistAct with an SMS code, and the empty code it refuses. */
@RunWith(RobolectricTestRunner.class)
public class RegistActTest {
    private static final String MOBILE = "13900000009";

    private RegistAct fill(ShopServer server, boolean withCode) {
        RegistAct act = open(RegistAct.class, new Intent());
        type(act, R.id.login_et_phone, MOBILE);
        if (withCode) {
            click(act, R.id.regist_code);
            ServerTestSupport.idleUntil("the SMS code", () -> server.smsCode(MOBILE) != null);
            type(act, R.id.regist_et_code, server.smsCode(MOBILE));
        }
        type(act, R.id.login_et_password, "newpass1");
        type(act, R.id.login_et_password_again, "newpass1");
        ((CheckBox) act.findViewById(R.id.cb)).setChecked(true);
        click(act, R.id.login_tv_register);
        return act;
    }

    @Test
    public void smsCodeRegistersTheAccountAndOpensTheEntryProgress() {
        ShopServer server = signedOut();
        RegistAct act = fill(server, true);
        started(act, OpenActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", server.account(MOBILE).get("password").getAsString());
        assertEquals(SPUtil.get(act, "user_token", ""), SharedInfo.getInstance().gettToken());
    }

    @Test
    public void emptyCodeIsRefusedAndNothingIsRegistered() {
        ShopServer server = signedOut();
        RegistAct act = fill(server, false);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());
        try {
            server.account(MOBILE);
            throw new AssertionError("registered without a code");
        } catch (NullPointerException expected) {
            // the server knows no account of that mobile
        }
    }
}
