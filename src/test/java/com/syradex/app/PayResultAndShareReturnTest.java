/*
 * Opens two screens under Robolectric through Screens.open, which creates, starts and resumes each
 * one, and checks what they show: the payment result screen given the Alipay flag extra, and the
 * share return screen, which must already be finishing.
 */
package com.syradex.app;

import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment result page (an Alipay payment still pending) and the return from a Weibo share, which closes at once. */
@RunWith(RobolectricTestRunner.class)
public class PayResultAndShareReturnTest {

    @Test
    public void anAlipayResultShowsThePaymentPending() {
        // Open builds an intent of its own only when given null, so passing the flag extra needs
        // this explicit one.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayDemoResultActivity.class).putExtra(PayDemoResultActivity.KEY_IS_ALIPAY, true);
        PayDemoResultActivity result = open(PayDemoResultActivity.class, i);
        assertEquals("支付宝支付查询结果:交易处理中", text(result, R.id.tv_payresult));
    }

    @Test
    public void theWeiboShareReturnClosesWithoutShowingAnything() {
        WBShareActivity back = open(WBShareActivity.class, null);
        assertTrue(back.isFinishing());
        assertEquals("", text(back).trim());
    }
}
