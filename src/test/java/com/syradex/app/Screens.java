package com.syradex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** What a screen shows, and the screen it opens next, for the tests of the screens. */
public final class Screens {
    private Screens() {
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

    /** Taps the nearest clickable view around a text shown under root (its row, cell or button). */
    public static void tap(View root, String shown) {
        View v = find(root, shown);
        if (v == null) throw new AssertionError("nothing shows " + shown);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** A click, then the main looper run, as ButterKnife turns clicks back on from there. */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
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

    /** The intent of the next screen of that class that the activity started, or null. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }
}
