package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Binding a new phone number to the signed-in account (opened from the profile with no unionid). */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActTest {
    @Test
    public void smsCodeBindsTheNewNumberToTheAccount() {
        ShopServer server = ServerTestSupport.signIn();
        String mobile = "13900000008";
        BindMobileAct act = open(BindMobileAct.class, new Intent());
        type(act, R.id.login_et_phone, mobile);
        click(act, R.id.regist_code);
        ServerTestSupport.idleUntil("the SMS code", () -> server.smsCode(mobile) != null);
        type(act, R.id.regist_et_code, server.smsCode(mobile));
        click(act, R.id.login_tv_register);
        waitForToast("绑定成功");
        ServerTestSupport.idleUntil("the screen to close", act::isFinishing);
        assertEquals("1001", server.account(mobile).get("member_id").getAsString());
    }
}
