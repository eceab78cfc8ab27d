/*
 * Tests the launch screen. On a first run a dialog needs two taps on tv_confirm: the first
 * switches it to the privacy title, and the second starts MainActivity with all five tabs visible
 * and the shop tab checked. Once "isFirst" is stored as false there is no dialog. The launch
 * screen then starts nothing without a session and starts MainActivity when a token and user are
 * stored.
 */
package com.syradex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The launch screen: on a first run the agreement dialog takes two confirms, then the home screen opens. */
@RunWith(RobolectricTestRunner.class)
public class OpenActivity1Test {

    @Test
    public void firstRunAgreementTakesTwoConfirmsAndOpensTheFiveTabs() {
        // Only starts the server; "isFirst" is left unset, so this run counts as the first one.
        ServerTestSupport.server();
        OpenActivity1 launch = Robolectric.buildActivity(OpenActivity1.class).setup().get();
        // Lets the posted work run so the dialog is showing before it is fetched.
        ShadowLooper.idleMainLooper();
        // The dialog the launch screen showed; the same view instance is reused across both
        // confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View confirm = dialog.findViewById(R.id.tv_confirm);

        // The first confirm only changes the dialog's title and must start no screen.
        confirm.performClick();
        assertEquals("隐私协议", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(launch).getNextStartedActivity());

        // The same button a second time now accepts and moves on.
        confirm.performClick();
        // The home screen must be started and the launch screen finished in the same step.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The five tabs, in the order of the bottom bar; each must be visible.
        int[] tabs = {R.id.rb_shop, R.id.rb_orders, R.id.rb_message, R.id.rb_shopcart, R.id.rb_mine};
        for (int tab : tabs) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        // The shop tab is the one checked at start.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_shop)).isChecked());
    }

    @Test
    public void laterRunRoutesByTheStoredSession() {
        // commit() rather than apply(), so the flag is written before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        OpenActivity1 signedOut = Robolectric.buildActivity(OpenActivity1.class).setup().get();
        ShadowLooper.idleMainLooper();
        // No dialog and no next screen: without a stored session the launch screen stays where it
        // is.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(signedOut).getNextStartedActivity());

        // Builds a user whose token matches the one stored below, so both checks the launch screen
        // may make see a session.
        RUserInfoBean.ResultBean result = new RUserInfoBean.ResultBean();
        result.setToken("stored-token");
        RUserInfoBean user = new RUserInfoBean();
        user.setResult(result);
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "user_token", "stored-token");
        SharedInfo.getInstance().setUserInfoBean(user);
        OpenActivity1 signedIn = Robolectric.buildActivity(OpenActivity1.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With a token stored and a user held in SharedInfo, the launch screen goes straight to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
