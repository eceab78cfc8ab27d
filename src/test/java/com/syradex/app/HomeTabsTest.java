/*
 * Starts MainActivity with the server running and no signed-in user, and expects it to start
 * Login2Act while SharedInfo still holds no user.
 */
package com.syradex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import com.syradex.app.service.SharedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tabs ask the server for the shop: without a session they send the user to sign in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void startServer() {
        // Starts the server only; no account is signed in, which the test below depends on.
        ServerTestSupport.server();
    }

    @Test
    public void withoutASessionTheShopTabOpensSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits, rather than checking at once, because the sign-in screen is started only after
        // the server's answer arrives.
        ServerTestSupport.idleUntil("the sign-in screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Login2Act.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }
}
