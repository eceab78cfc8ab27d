package com.syradex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import shopserver.ShopServer;

/** The onboarding tests' moves: signing in as a seeded applicant or nobody, typing, tapping, picking and photos. */
public final class EntryTestSupport {
    private EntryTestSupport() {
    }

    /** The server at its seed and the account of that mobile signed in, as the login screen leaves it. */
    public static ShopServer signInAs(String mobile) {
        ShopServer server = ServerTestSupport.signIn();
        RUserInfoBean user = new Gson().fromJson(server.signIn(mobile), RUserInfoBean.class);
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "user_token", user.getResult().getToken());
        SharedInfo.getInstance().setUserInfoBean(user);
        return server;
    }

    /** The server at its seed and nobody signed in. */
    public static ShopServer signedOut() {
        ShopServer server = ServerTestSupport.signIn();
        SharedInfo.getInstance().setUserInfoBean(null);
        SPUtil.clear(RuntimeEnvironment.getApplication());
        return server;
    }

    /** The value at the path of keys in the account's data as the server holds it now ("" when missing). */
    public static String at(ShopServer server, String mobile, String... path) {
        JsonObject o = server.account(mobile);
        for (int i = 0; i < path.length - 1; i++) o = o.getAsJsonObject(path[i]);
        return o.has(path[path.length - 1]) ? o.get(path[path.length - 1]).getAsString() : "";
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits for the screen to start the next one, checks its class and opens it with the intent built. */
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
        ShadowActivity c = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** Taps the view and lets ButterKnife turn clicks back on. */
    public static void click(View v) {
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void waitForToast(String text) {
        ServerTestSupport.idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void waitForText(View v, String text) {
        ServerTestSupport.idleUntil(text, () -> ((TextView) v).getText().toString().contains(text));
    }

    /** Taps the button of the dialog (a picker: with its first options) once one with it shows. */
    public static void confirm(String button) {
        ServerTestSupport.idleUntil(button, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with that id in the nth row of a list, once the list shows that row. */
    public static View row(View list, int nth, int id) {
        View[] found = new View[1];
        ServerTestSupport.idleUntil("row " + nth, () -> (found[0] = nthRow((RecyclerView) list, nth, id)) != null);
        return found[0];
    }

    private static View nthRow(RecyclerView list, int nth, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0, n = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && n++ == nth) return v;
        }
        return null;
    }

    /**
     * Picks a photo: in the bottom sheet the screen shows (when it shows one) "相册", then the system picker
     * returns a picture file; waits for an upload it starts.
     */
    public static void pickPhoto(Activity a) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing() && sheet.findViewById(R.id.photo) != null) click(sheet.findViewById(R.id.photo));
        File photo = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Intent request = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
        waitForRequests();
    }

    /** Waits for the answers of the requests in flight (each shows the loading dialog until its answer is in). */
    public static void waitForRequests() {
        ServerTestSupport.idleUntil("the answer", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
