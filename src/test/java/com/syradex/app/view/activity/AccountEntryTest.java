/*
 * Drives the account-entry screens against the test server, each test starting from a signed-out
 * or signed-in state. Most flows request an SMS code by click, read that code back from the server
 * with smsCode, type it, and submit. Results are checked on three sides: the toast, the activity
 * started next (or closing), and the account fields stored on the server. NEW is a mobile the
 * seeded server does not know, so registering or binding it creates or moves an account.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.syradex.app.Login2Act;
import com.syradex.app.MainActivity;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.lock.LockSetupActivity;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * Account entry: registering (RegistAct, and from the password sign-in with the gesture lock), resetting the login and
 * trade passwords, binding a phone to the account or to a WeChat login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEntryTest {
    /**
     * MERCHANT is the seeded account; NEW has no account until a test registers or binds it.
     */
    private static final String MERCHANT = ServerTestSupport.MERCHANT, NEW = "13900000009";

    /**
     * Fills the RegistAct form with NEW and a matching password; with withCode false the code
     * field stays empty, which the empty-code test relies on.
     */
    private RegistAct register(ShopServer server, boolean withCode) {
        RegistAct act = open(RegistAct.class, new Intent());
        fill(act, R.id.login_et_phone, NEW, R.id.login_et_password, "newpass1", R.id.login_et_password_again, "newpass1");
        if (withCode) {
            click(act, R.id.regist_code);
            // smsCode reads the code the server issued for this mobile after the click above asked
            // for one.
            fill(act, R.id.regist_et_code, smsCode(server, NEW));
        }
        ((CheckBox) act.findViewById(R.id.cb)).setChecked(true);
        click(act, R.id.login_tv_register);
        return act;
    }

    @Test
    public void smsCodeRegistersTheAccountAndOpensTheEntryProgress() {
        ShopServer server = signedOut();
        RegistAct act = register(server, true);
        started(act, OpenActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", at(server, NEW, "password"));
        // A non-empty user_token in preferences shows that registering also signed the user in.
        assertTrue(((String) SPUtil.get(act, "user_token", "")).length() > 0);
    }

    @Test
    public void emptyCodeIsRefusedAndNothingIsRegistered() {
        ShopServer server = signedOut();
        RegistAct act = register(server, false);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());
        // server.account(NEW) throws NullPointerException when there is no such account, so fail
        // is never reached; if an account was created, fail throws an AssertionError that the
        // catch does not take.
        try {
            fail("registered as " + server.account(NEW));
        } catch (NullPointerException noAccount) {
            // the server knows no account of that mobile
        }
    }

    @Test
    public void smsCodeResetsTheLoginPasswordAndReturnsToSignIn() {
        ShopServer server = signedOut();
        // The type extra is 1 here; the test then treats the screen as the login-password reset.
        ChangePWDActivity act = open(ChangePWDActivity.class, new Intent().putExtra("type", 1));
        fill(act, R.id.login_et_phone, MERCHANT);
        click(act, R.id.message_code);
        fill(act, R.id.login_et_code, smsCode(server, MERCHANT), R.id.login_et_password, "changed88", R.id.login_et_password_again, "changed88");
        click(act, R.id.confirm_btn);
        // After the reset the app goes back to Login2Act rather than signing in.
        started(act, Login2Act.class);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("changed88", at(server, MERCHANT, "password"));
    }

    @Test
    public void registeringFromPasswordSignInLeadsToTheGestureLockAndHome() {
        ShopServer server = signedOut();
        LoginPassWordAct2 login = open(LoginPassWordAct2.class, new Intent());
        fill(login, R.id.login_et_phone, NEW);
        click(login, R.id.login_tv_register);
        RegisterAct register = next(login, RegisterAct.class);
        click(register, R.id.login_code);
        fill(register, R.id.login_et_code, smsCode(server, NEW), R.id.login_et_password, "newpass7", R.id.login_et_password2, "newpass7");
        // Grants READ_PHONE_STATE before submitting, since registering from this path is followed
        // by reading phone state.
        shadowOf(register.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(register, R.id.login_tv_login);
        LockSetupActivity lock = next(register, LockSetupActivity.class);
        assertEquals("newpass7", at(server, NEW, "password"));
        // The pattern view is taken as the first child of lock_container.
        View pattern = ((ViewGroup) lock.findViewById(R.id.lock_container)).getChildAt(0);
        // The pattern is drawn twice, as setting a gesture needs it entered and then repeated; the
        // saved gesture_pwd is the dot numbers joined, 0125.
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 1, 2, 5);
        started(lock, MainActivity.class);
        assertEquals("0125", SPUtil.get(lock, "gesture_pwd", ""));
    }

    /** Drags a finger over the dots (0..8, row by row) of the lock pattern and lifts it. */
    private static void draw(View pattern, int... dots) {
        // All events share one timestamp; only their positions and actions differ.
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < dots.length; i++) {
            // Each dot sits at the centre of a third of the view: dot 5 is column 2 and row 1, so
            // x is 5/6 of the width and y is 3/6, the middle of the height.
            x = pattern.getWidth() * (dots[i] % 3 * 2 + 1) / 6f;
            y = pattern.getHeight() * (dots[i] / 3 * 2 + 1) / 6f;
            pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger is lifted at the last dot's position, which ends the pattern.
        pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void smsCodeBindsANewNumberToTheSignedInAccount() {
        ShopServer server = ServerTestSupport.signIn();
        BindMobileAct act = open(BindMobileAct.class, new Intent());
        fill(act, R.id.login_et_phone, NEW);
        click(act, R.id.regist_code);
        fill(act, R.id.regist_et_code, smsCode(server, NEW));
        click(act, R.id.login_tv_register);
        closes(act);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The signed-in merchant's member_id 1001 is now found under NEW, so the number was bound
        // to the existing account.
        assertEquals("1001", at(server, NEW, "member_id"));
    }

    @Test
    public void phoneAndPasswordMakeTheAccountOfAWeChatLogin() {
        ShopServer server = signedOut();
        // The openid, head and username extras stand for the WeChat login; openid is checked on
        // the new account as wx_openid.
        BindMobile2Act act = open(BindMobile2Act.class, new Intent().putExtra("openid", "wx-open-6").putExtra("head", "").putExtra("username", "微信用户"));
        fill(act, R.id.login_et_phone, NEW, R.id.login_et_password, "wechat66", R.id.login_et_password_again, "wechat66");
        click(act, R.id.regist_code);
        fill(act, R.id.regist_et_code, smsCode(server, NEW));
        click(act, R.id.login_tv_register);
        started(act, MainActivity.class);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-open-6", at(server, NEW, "wx_openid"));
    }

    @Test
    public void codeSentToTheAccountsMobileResetsTheTradePassword() {
        ShopServer server = ServerTestSupport.signIn();
        ForgetPwdAct act = open(ForgetPwdAct.class, new Intent());
        // The screen loads the account's own mobile, so no number is typed; the code is sent to
        // MERCHANT.
        waitForText(act.findViewById(R.id.forget_code_iphone), MERCHANT);
        fill(act, R.id.foeget_paypwd_code, smsCode(server, MERCHANT));
        // Waits for forget_code_get to show the unit_seconds string before going to the next step.
        waitForText(act.findViewById(R.id.forget_code_get), act.getString(R.string.unit_seconds));
        click(act, R.id.forget_paypwd_next);
        // The second step counts as shown once foeget_paypwd_two is visible.
        ServerTestSupport.idleUntil("the second step", () -> act.findViewById(R.id.foeget_paypwd_two).getVisibility() == View.VISIBLE);
        click(act, R.id.forget_paypwd_go);
        closes(act);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Only the presence of pay_password is checked, not its value.
        assertTrue(server.account(MERCHANT).has("pay_password"));
    }
}
