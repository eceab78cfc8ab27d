/*
 * Checks the two contract web pages. Each test signs in, opens the screen that asks for the
 * contract, then opens the contract page with a url extra. It checks the title, that the WebView
 * loaded that url, and that closing the page finishes both itself and the screen that asked for
 * it, with RESULT_OK.
 */
package com.syradex.app;

import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.syradex.app.login.QianYueActivity;
import com.syradex.app.unipay.UnipayRuzhuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two contract pages: the shop-entry contract (AcitivityMainWebView) and the payment-provider contract (WebViewH5). */
@RunWith(RobolectricTestRunner.class)
public class ContractPagesTest {
    /**
     * The url both pages must load unchanged, as read back from the shadow WebView.
     */
    private static final String URL = "https://shop.example/contract/C2003";

    /**
     * Builds the launch intent with the "url" extra; callers add the page-specific extra on the
     * returned intent.
     */
    private static Intent page(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", URL);
    }

    @Test
    public void theEntryContractLoadsAndClosingItEndsTheEntryStep() {
        // Seeds the server and signs in before either screen is opened.
        ServerTestSupport.signIn();
        // Opened first so that there is a live entry screen whose finishing can be checked at the
        // end.
        UnipayRuzhuActivity entry = open(UnipayRuzhuActivity.class, null);
        // The "qianyue" extra is set true here; the expected title below is the same one WebViewH5
        // shows.
        AcitivityMainWebView contract = open(AcitivityMainWebView.class, page(AcitivityMainWebView.class).putExtra("qianyue", true));
        assertEquals("签约合同", text(contract, R.id.title_name));
        assertEquals(URL, shadowOf((WebView) contract.findViewById(R.id.web_view)).getLastLoadedUrl());
        // On this page, finish_btn is the control that closes it.
        click(contract.findViewById(R.id.finish_btn));
        assertTrue(contract.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contract).getResultCode());
        // Closing the contract must also finish the entry screen opened earlier, not just the
        // contract page.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void leavingTheProviderContractClosesTheScreenThatAskedForIt() {
        ServerTestSupport.signIn();
        QianYueActivity signing = open(QianYueActivity.class, null);
        // This page takes a "contractNo" extra that matches the contract number in URL.
        WebViewH5 contract = open(WebViewH5.class, page(WebViewH5.class).putExtra("contractNo", "C2003"));
        assertEquals("签约合同", text(contract, R.id.title_name));
        assertEquals(URL, shadowOf((WebView) contract.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Here the back icon, not a finish button, is what closes the page.
        click(contract.findViewById(R.id.ic_back));
        assertTrue(contract.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contract).getResultCode());
        assertTrue(signing.isFinishing());
    }
}
