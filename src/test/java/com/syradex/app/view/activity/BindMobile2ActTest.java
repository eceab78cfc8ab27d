package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Binding a phone and password to a WeChat login (the openid, head and username extras). */
@RunWith(RobolectricTestRunner.class)
public class BindMobile2ActTest {
    @Test
    public void phoneAndPasswordMakeTheAccountOfTheWeChatLogin() {
        ShopServer server = signedOut();
        String mobile = "13900000006";
        BindMobile2Act act = open(BindMobile2Act.class, new Intent().putExtra("openid", "wx-open-6")
                .putExtra("head", "https://shop.example/files/head.jpg").putExtra("username", "微信用户"));
        type(act, R.id.login_et_phone, mobile);
        type(act, R.id.login_et_password, "wechat66");
        type(act, R.id.login_et_password_again, "wechat66");
        click(act, R.id.login_tv_register);
        started(act, MainActivity.class);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-open-6", server.account(mobile).get("wx_openid").getAsString());
        assertEquals("wechat66", server.account(mobile).get("password").getAsString());
    }
}
