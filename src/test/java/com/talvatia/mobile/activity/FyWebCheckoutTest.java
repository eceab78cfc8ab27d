/*
 * Checks the FyPay web checkout screen. It is started with ACTION_PAY and a checkout URL, and its
 * web view must load that URL. The script bridge registered as "fypay" is then called directly,
 * acting as the page would. exit shows a 支付失败 dialog and closes without calling
 * FyPay.fyPayCallBack, while giveUpPay asks for confirmation and then reports 0001 用户取消支付 through
 * it. With no active network, the screen toasts and closes as it starts. The static callback is
 * shared by all tests, so it is cleared after each one.
 */
package com.talvatia.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.plugin.JsPlugin;
import com.talvatia.mobile.view.WebViewLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The FyPay web checkout: the page's bridge giving up or leaving the payment (it never reports one made), and no network. */
@RunWith(RobolectricTestRunner.class)
public class FyWebCheckoutTest {
    private static final String URL = "https://pay.example/checkout?order=202403020002";

    private static FyWebActivity checkout() {
        // The intent carries both the pay action and an explicit class, so the activity is built
        // as the app would start it.
        Intent i = new Intent(FyBaseActivity.ACTION_PAY).setClass(RuntimeEnvironment.getApplication(), FyWebActivity.class);
        return Robolectric.buildActivity(FyWebActivity.class, i.putExtra(FyWebActivity.KEY_URL, URL)).setup().get();
    }

    /** The page's "fypay" bridge, as its script calls it. */
    private static JsPlugin bridge(FyWebActivity a) {
        // The WebViewLayout is the first child of the activity's content root.
        WebViewLayout layout = (WebViewLayout) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The bridge is handed out only after the web view is shown to have loaded the checkout
        // URL.
        assertEquals(URL, shadowOf(layout.getWebView()).getLastLoadedUrl());
        return (JsPlugin) shadowOf(layout.getWebView()).getJavascriptInterface("fypay");
    }

    /**
     * Idles so the dialog is shown, checks its title and message, presses the positive button,
     * then idles again so the finish and any callback run before the caller asserts.
     */
    private static AlertDialog confirm(String title, String message) {
        ShadowLooper.idleMainLooper();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle().toString());
        assertEquals(message, shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return d;
    }

    @After
    public void noCallback() {
        FyPay.fyPayCallBack = null;
    }

    @Test
    public void givingUpOrLeavingClosesTheCheckoutUnpaid() {
        // A one-element array lets the anonymous callback record its answer, since it can only
        // capture effectively final locals.
        String[] answer = new String[1];
        FyPay.fyPayCallBack = new FyPay.FyPayCallBack() {
            public void onPayComplete(String code, String msg, Bundle data) {
                answer[0] = code + " " + msg;
            }

            public void onPayBackMessage(String data) {
            }
        };
        FyWebActivity left = checkout();
        bridge(left).exit("订单已关闭");
        confirm("支付失败", "订单已关闭");
        assertTrue(left.isFinishing());
        // Still null, so leaving through exit never reached onPayComplete.
        assertNull(answer[0]);

        FyWebActivity givenUp = checkout();
        bridge(givenUp).giveUpPay();
        confirm("提示", "放弃支付？");
        assertEquals("0001 用户取消支付", answer[0]);
        assertTrue(givenUp.isFinishing());
    }

    @Test
    public void withoutANetworkTheCheckoutSaysSoAndCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network info set to null, the checkout sees no network as it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        FyWebActivity a = checkout();
        assertEquals("网络不可用，请链接互联网", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
