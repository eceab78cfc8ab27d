/*
 * Opens the bank-binding host screen and checks that it shows a BindBankFrag built from its
 * layout, with the 实名认证 text. A click on the bank name field starts SelectAct for a result, and
 * the test answers it through the Robolectric shadow. The picked bank name must then appear in the
 * field, which shows that the host passes the result on to its fragment.
 */
package com.syradex.app.framework.activity;

import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.BindBankAct;
import com.syradex.app.view.activity.SelectAct;
import com.syradex.app.view.fragment.BindBankFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A single-fragment host: it shows the fragment its type argument names, built from its view holder, and hands it the results of the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SingleFragmentHostsTest {

    @Test
    public void theHostShowsItsFragmentAndHandsItTheBankPicked() {
        ServerTestSupport.signIn();
        BindBankAct host = open(BindBankAct.class, null);
        // getFragment returns the fragment the host created, which must be the type named by the
        // host.
        assertTrue(host.getFragment() instanceof BindBankFrag);
        assertTrue(text(host).contains("实名认证"));
        click(host.findViewById(R.id.bind_bank_et_name));
        // The bank name field does not take typed text; clicking it starts a picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(SelectAct.class.getName(), pick.intent.getComponent().getClassName());
        // The result carries bankName and bankCode extras. Only the name is checked on screen
        // after the host passes the result on.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("bankName", "中国银行").putExtra("bankCode", "3"));
        assertEquals("中国银行", text(host, R.id.bind_bank_et_name));
    }
}
