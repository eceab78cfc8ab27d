/*
 * Checks PeterTimeCountRefresh on a plain TextView: while the countdown runs the button is not
 * clickable and shows the time left, and once the full time has passed it is clickable again.
 */
package com.syradex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The SMS-code button's countdown: locked with the time left while it runs, clickable again at the end. */
@RunWith(RobolectricTestRunner.class)
public class PeterTimeCountRefreshTest {

    @Test
    public void buttonIsLockedWhileCountingAndFreedAtTheEnd() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        // Counts down 125000 ms with a tick every 1000 ms.
        new PeterTimeCountRefresh(125000, 1000, button).start();
        // Idling the main looper runs the first tick, so the label and lock are already set when
        // asserted.
        ShadowLooper.idleMainLooper();
        assertFalse(button.isClickable());
        // 125 seconds is 2 minutes 5 seconds, which the button shows as 02:5s.
        assertEquals("02:5s", button.getText().toString());

        // 126 seconds covers the full 125-second countdown plus one tick, so the finish step has
        // run.
        ShadowLooper.idleMainLooper(126, TimeUnit.SECONDS);
        assertTrue(button.isClickable());
    }
}
