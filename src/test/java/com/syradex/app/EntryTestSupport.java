package com.syradex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shopserver.ShopServer;

/** The onboarding tests' moves: signing in as a seeded applicant or nobody, typing, tapping, pickers and photos. */
public final class EntryTestSupport {
    private EntryTestSupport() {
    }

    /** The server at its seed and the account of that mobile signed in, as the login screen leaves it. */
    public static ShopServer signInAs(String mobile) {
        return ServerTestSupport.signIn(mobile);
    }

    public static ShopServer signedOut() {
        ShopServer server = ServerTestSupport.signIn();
        SharedInfo.getInstance().setUserInfoBean(null);
        SPUtil.clear(RuntimeEnvironment.getApplication());
        return server;
    }

    /** The value at the path of keys in the account as the server holds it now ("" when missing). */
    public static String at(ShopServer server, String mobile, String... path) {
        JsonObject o = server.account(mobile);
        for (int i = 0; i < path.length - 1; i++) o = o.getAsJsonObject(path[i]);
        return o.has(path[path.length - 1]) ? o.get(path[path.length - 1]).getAsString() : "";
    }

    /** The SMS code the server made for the mobile, once it is made. */
    public static String smsCode(ShopServer server, String mobile) {
        ServerTestSupport.idleUntil("the SMS code", () -> server.smsCode(mobile) != null);
        return server.smsCode(mobile);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits for the screen to start the next one, checks its class and opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    public static Intent started(Activity from, Class<?> type) {
        ServerTestSupport.idleUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the finished child's result back to the screen that started it. */
    public static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Types into fields of the screen or view: id, text, id, text ... */
    public static void fill(Object screen, Object... idsAndTexts) {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        for (int i = 0; i < idsAndTexts.length; i += 2) ((TextView) root.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
    }

    /** Taps the view; ButterKnife turns clicks back on from the main looper. */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void waitForText(View v, String text) {
        ServerTestSupport.idleUntil(text, () -> ((TextView) v).getText().toString().contains(text));
    }

    /** Taps the button of the dialog (a picker: with its first options) once one with it shows. */
    public static void confirm(String button) {
        View[] found = new View[1];
        ServerTestSupport.idleUntil(button, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (found[0] = withText(d.getWindow().getDecorView(), button)) != null;
        });
        click(found[0]);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view with that id in the nth row of a list, once the list shows that row. */
    public static View row(View list, int nth, int id) {
        View[] found = new View[1];
        ServerTestSupport.idleUntil("row " + nth, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0, n = 0; i < ((RecyclerView) list).getChildCount(); i++) {
                View v = ((RecyclerView) list).getChildAt(i).findViewById(id);
                if (v != null && n++ == nth) found[0] = v;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the photo view, "相册" in the sheet the screen shows (if any); the system picker returns a file. */
    public static void pickPhoto(Activity a, View photo) throws IOException {
        click(photo);
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing() && sheet.findViewById(R.id.photo) != null) click(sheet.findViewById(R.id.photo));
        File file = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        waitForRequests();
    }

    /** Waits for the answers of the requests in flight (each shows the loading dialog until its answer is in). */
    public static void waitForRequests() {
        ServerTestSupport.idleUntil("the answer", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    public static void closes(Activity a) {
        ServerTestSupport.idleUntil(a.getClass().getSimpleName() + " to close", a::isFinishing);
    }
}
