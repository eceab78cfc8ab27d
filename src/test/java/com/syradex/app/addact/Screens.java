package com.syradex.app.addact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syradex.app.ServerTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

/** What the promotion tests share: screens opened as their callers open them, rows, dialog buttons, pickers' results. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen of that class that from starts (screens started before it are passed over), opened with the intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] found = new Intent[1];
        ServerTestSupport.idleUntil(screen.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return open(screen, found[0]);
    }

    /** Opens the picker that caller started for a result, lets choose pick in it, and hands its result back to caller. */
    public static <T extends Activity> void pick(Activity caller, Class<T> picker, Consumer<T> choose) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        T p = open(picker, asked.intent);
        choose.accept(p);
        ServerTestSupport.idleUntil("the picker to close", p::isFinishing);
        shadowOf(caller).receiveResult(asked.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Clicks, then lets ButterKnife turn clicks back on. */
    public static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The view under root showing text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list's row showing text once the server's answer is in (the list laid out as on a tall screen). */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        ServerTestSupport.idleUntil("a row " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (withText(list.getChildAt(i), text) != null) found[0] = list.getChildAt(i);
            }
            return found[0] != null && list.getVisibility() == View.VISIBLE;
        });
        return found[0];
    }

    /** Whether the list, laid out anew, shows a row with text. */
    public static boolean shows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getVisibility() == View.VISIBLE && withText(list, text) != null;
    }

    /** Taps the button labelled text on the dialog showing now. */
    public static void answer(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View b = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (b != null) {
                tap(b);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    public static void untilToast(String text) {
        ServerTestSupport.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
