package com.syradex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): brings up the stand-in server, launches the app's launcher activity under
 * Robolectric as Android does, and prints what each screen shows while it walks through the first-run agreement
 * and a sign-in with the account given by -Dphone and -Dpassword (the seeded one by default).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ServerTestSupport.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launch);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            print("agreement dialog", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.tv_confirm).performClick();
            print("agreement dialog", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.tv_confirm).performClick();
        }
        screen = follow(screen);
        if (!(screen instanceof Login2Act)) {
            screen = show(new Intent(screen, Login2Act.class));
        }
        ((EditText) screen.findViewById(R.id.login_et_phone)).setText(System.getProperty("phone", "13800000001"));
        ((EditText) screen.findViewById(R.id.login_et_password)).setText(System.getProperty("password", "shop1234"));
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        System.out.println("== signing in as " + System.getProperty("phone", "13800000001"));
        screen.findViewById(R.id.login_tv_login).performClick();
        follow(screen);
    }

    /**
     * Waits for the screen to start another kind of screen and shows that (the home tabs' first requests, made
     * before sign-in, each open the sign-in screen again); the screen itself when none starts (a refused sign-in:
     * the server's message is printed as the toast).
     */
    private static Activity follow(Activity from) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(from).getNextStartedActivity();
            // intents with no component (a permission request) are not screens of the app
            if (next != null && next.getComponent() != null && !next.getComponent().getClassName().equals(from.getClass().getName())) {
                printToast();
                return show(next);
            }
            idle();
        }
        printToast();
        return from;
    }

    private static void printToast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            for (int i = 0; i < 50; i++) {
                idle();
            }
            print(type.getSimpleName(), activity.getWindow().getDecorView());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== ").append(title).append('\n');
        texts(root, out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ")
                    .append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
