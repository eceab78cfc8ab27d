/*
 * Tests sign-in against the test server. typeAndSignIn fills the phone and password fields, ticks
 * cb and taps login. The tests cover a good password reaching MainActivity and the shop name, a
 * wrong one showing the server's toast and no token, and an empty one refused at once. They also
 * cover the SMS code path through LoginVerificationAct.
 */
package com.syradex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.LoginVerificationAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Signing in: with the password, with an SMS code, and the prompts when either is wrong or missing. */
@RunWith(RobolectricTestRunner.class)
public class Login2ActTest {
    /**
     * The mobile of the account the server is seeded with; every test here uses it.
     */
    private static final String MOBILE = "13800000001";
    /**
     * Kept from startServer so the SMS test can read the code the server issued.
     */
    private ShopServer server;

    @Before
    public void startServer() {
        server = ServerTestSupport.server();
    }

    /**
     * Builds a fresh Login2Act on each call, so no state carries over from one attempt to the
     * next.
     */
    private Login2Act typeAndSignIn(String mobile, String password) {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // Taps login only after cb is ticked and both fields are set.
        login.findViewById(R.id.login_tv_login).performClick();
        // ButterKnife turns clicks back on from the main looper after each click
        ShadowLooper.idleMainLooper();
        return login;
    }

    @Test
    public void seededAccountSignsInAndReachesTheShopOnHome() {
        // shop1234 is the seeded account's password; any other value takes the wrong-password
        // path.
        Login2Act login = typeAndSignIn(MOBILE, "shop1234");
        ServerTestSupport.idleUntil("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token must be saved under "user_token" and also held in SharedInfo, and the two must
        // be equal and non-empty.
        String token = (String) SPUtil.get(login, "user_token", "");
        assertEquals(token, SharedInfo.getInstance().gettToken());
        assertFalse(token.isEmpty());

        // MainActivity is built from the intent Login2Act started, so it sees the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView storeName = main.findViewById(R.id.store_name);
        // The store name comes from the server after a request, so the test polls until it matches
        // the seeded shop's name.
        ServerTestSupport.idleUntil("the shop's name", () -> "林记杂货铺".equals(storeName.getText().toString()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Login2Act login = typeAndSignIn(MOBILE, "wrong-password");
        // The toast text must be exactly the message the server returns for a bad password.
        ServerTestSupport.idleUntil("the server's answer", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed sign-in must leave no token in SharedInfo.
        assertNull(SharedInfo.getInstance().gettToken());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        Login2Act login = typeAndSignIn(MOBILE, "");
        // Checked with no idling at all, so the refusal must happen in the click itself, before
        // any request is made.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsCodeFromTheServerSignsIn() {
        LoginVerificationAct act = Robolectric.buildActivity(LoginVerificationAct.class).setup().get();
        ((EditText) act.findViewById(R.id.login_et_phone)).setText(MOBILE);
        // Asks the server to issue a code; it is read back from the server instead of from an SMS.
        act.findViewById(R.id.regist_code).performClick();
        // The code appears only after the request has been answered, so the test polls for it.
        ServerTestSupport.idleUntil("the SMS code", () -> server.smsCode(MOBILE) != null);

        ((EditText) act.findViewById(R.id.login_et_code)).setText(server.smsCode(MOBILE));
        act.findViewById(R.id.login_tv_login).performClick();
        ServerTestSupport.idleUntil("the next screen", () -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // 2001 is the seeded account's id; the test checks that the SMS sign-in stores it under
        // "userId".
        assertEquals("2001", CommonSpUtils.getString(act, "userId", ""));
    }
}
