package com.syradex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Opening a screen, what it shows, tapping in it and the screen it opens next, for the tests of the screens. */
public final class Screens {
    private Screens() {
    }

    /** The screen started with the intent (null: with none), created, started and resumed. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Intent i = intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent;
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** The texts of the TextViews shown under the view, one a line. */
    public static String text(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    /** The text of one TextView of the screen. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String clipboard(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A click, then the main looper run, as ButterKnife turns clicks back on from there. */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the nearest clickable view around a text shown under root (its row, cell or button). */
    public static void tap(View root, String shown) {
        View v = find(root, shown);
        if (v == null) throw new AssertionError("nothing shows " + shown);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View find(View v, String shown) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && shown.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), shown);
            if (found != null) return found;
        }
        return null;
    }

    /** The gallery that the screen opened hands back a photo of that file name. */
    public static void pickPhoto(Activity a, String name) throws IOException {
        File photo = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The intent of the next screen of that class that the activity started, or null. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** Runs the main looper until the activity has started a screen of that class, and gives its intent. */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        ServerTestSupport.idleUntil(screen.getSimpleName(), () -> next[0] != null || (next[0] = started(from, screen)) != null);
        return next[0];
    }
}
