package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.lock.LockSetupActivity;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The password sign-in pages (LoginPassWordAct, LoginPassWordAct2): registering from them, and a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    private static final String MERCHANT = ServerTestSupport.MERCHANT;

    @Test
    public void registeringTheTypedNumberLeadsToTheGestureLockAndHome() {
        ShopServer server = signedOut();
        String mobile = "13900000007";
        LoginPassWordAct2 login = open(LoginPassWordAct2.class, new Intent());
        type(login, R.id.login_et_phone, mobile);
        click(login, R.id.login_tv_register);
        RegisterAct register = next(login, RegisterAct.class);
        click(register, R.id.login_code);
        waitForToast("已发送");
        type(register, R.id.login_et_code, server.smsCode(mobile));
        type(register, R.id.login_et_password, "newpass7");
        type(register, R.id.login_et_password2, "newpass7");
        shadowOf(register.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(register, R.id.login_tv_login);
        LockSetupActivity lock = next(register, LockSetupActivity.class);
        assertEquals("newpass7", server.account(mobile).get("password").getAsString());

        View pattern = ((ViewGroup) lock.findViewById(R.id.lock_container)).getChildAt(0);
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 1, 2, 5);
        started(lock, MainActivity.class);
        assertEquals("0125", SPUtil.get(lock, "gesture_pwd", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeThenTheSellerSignsInWithIt() {
        ShopServer server = signedOut();
        LoginPassWordAct login = open(LoginPassWordAct.class, new Intent());
        click(login, R.id.login_forget_password);
        type(login, R.id.login_et_phone, MERCHANT);
        click(login, R.id.login_code);
        waitForToast("已发送");
        type(login, R.id.login_et_code, server.smsCode(MERCHANT));
        click(login, R.id.forget_paypwd_next);
        type(login, R.id.login_et_password, "changed99");
        type(login, R.id.login_et_password2, "changed99");
        click(login, R.id.forget_paypwd_go);
        waitForToast("修改密码成功!");
        assertEquals("changed99", server.account(MERCHANT).get("password").getAsString());

        type(login, R.id.login_et_phone, MERCHANT);
        type(login, R.id.login_et_password, "changed99");
        click(login, R.id.login_tv_login);
        started(login, MainActivity.class);
    }

    /** Drags a finger over the dots (0..8, row by row) of the lock pattern and lifts it. */
    private static void draw(View pattern, int... dots) {
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < dots.length; i++) {
            x = pattern.getWidth() * (dots[i] % 3 * 2 + 1) / 6f;
            y = pattern.getHeight() * (dots[i] / 3 * 2 + 1) / 6f;
            pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
