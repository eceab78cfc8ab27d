/*
 * Opens the code example screen as a signed-in member and presses its login button, which sends
 * the sample request behind a loading dialog. The test waits for that dialog to close and checks
 * that no toast appeared. It then checks that the back button finishes the screen.
 */
package com.syradex.app.codeexample;

import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The code example's sample request: the signed-in member's VIP list answers 200, which it takes silently. */
@RunWith(RobolectricTestRunner.class)
public class SampleRequestTest {

    @Test
    public void theSampleRequestIsAnsweredWithoutAMessage() {
        ServerTestSupport.signIn();
        // Passing null opens the screen without an intent extra.
        ActivityExample example = open(ActivityExample.class, null);
        assertEquals("登录账号", text(example, R.id.title_name));
        click(example.findViewById(R.id.login_tv_login));
        // The loading dialog is captured right after the click, so its closing marks the end of
        // the request.
        Dialog loading = ShadowDialog.getLatestDialog();
        ServerTestSupport.idleUntil("the VIP list", () -> !loading.isShowing());
        // A toast would mean the answer was reported, so a null latest toast shows the 200 answer
        // was taken silently.
        assertNull(ShadowToast.getTextOfLatestToast());
        click(example.findViewById(R.id.ic_back));
        // The back button finishes the screen rather than opening another one.
        assertTrue(example.isFinishing());
    }
}
