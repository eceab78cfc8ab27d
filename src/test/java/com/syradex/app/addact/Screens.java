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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import shopserver.ShopServer;

/** What the promotion tests share: screens opened as their callers open them, rows, tabs, dialogs, pickers. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /** The screen of that class that from starts (others started before it are passed over), opened with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] found = new Intent[1];
        until(screen.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** Opens the picker that caller started for a result, lets choose work in it, and hands its result back. */
    public static <T extends Activity> void pick(Activity caller, Class<T> picker, Consumer<T> choose) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        T p = Robolectric.buildActivity(picker, asked.intent).setup().get();
        choose.accept(p);
        until("the picker to close", p::isFinishing);
        shadowOf(caller).receiveResult(asked.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** In a goods picker: ticks the goods of those names and confirms. */
    public static void choose(Activity picker, String... names) {
        for (String name : names) {
            View r = row(picker.findViewById(R.id.recycler_view), name), box = r.findViewById(R.id.check_btn);
            tap(box != null ? box : r.findViewById(R.id.home_list_item_view));
        }
        tap(picker.findViewById(R.id.finish_btn));
    }

    public static void until(String what, BooleanSupplier done) {
        ServerTestSupport.idleUntil(what, done);
    }

    /** Clicks, then lets ButterKnife turn clicks back on. */
    public static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The start and end times, as the time pickers write them. */
    public static void times(Activity a, String start, String end) {
        type(a, R.id.start_time, start);
        type(a, R.id.end_time, end);
    }

    /** Taps save and waits for the screen to close on the server's answer. */
    public static void save(Activity a) {
        tap(a.findViewById(R.id.save));
        until("the save", a::isFinishing);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view under root showing text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The row of the list (laid out as on a tall screen) showing text, or null. */
    public static View shown(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    public static boolean shows(RecyclerView list, String text) {
        return shown(list, text) != null;
    }

    /** The row showing text once the server's answer is in. */
    public static View row(RecyclerView list, String text) {
        until("a row " + text, () -> shows(list, text));
        return shown(list, text);
    }

    /** Taps the view id in the list's row showing text. */
    public static void tap(RecyclerView list, String text, int id) {
        tap(row(list, text).findViewById(id));
    }

    /** Taps the tab labelled label. */
    public static void tab(Activity a, String label) {
        tap(withText(a.findViewById(R.id.xtablayout), label));
    }

    /** Taps the button labelled text on the dialog shown last. */
    public static void answer(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View b = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (b != null) {
                tap(b);
                return;
            }
        }
    }

    /** Until the loading indicator of the last request is gone. */
    public static void answered() {
        until("the server's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The seeded merchant's activities of one kind, as the server holds them now. */
    public static JsonArray acts(ShopServer server, String kind) {
        return server.account(ServerTestSupport.MERCHANT).getAsJsonObject("promotions").getAsJsonObject(kind).getAsJsonArray("list");
    }

    /** The merchant's activity of that kind whose key holds value, or null. */
    public static JsonObject act(ShopServer server, String kind, String key, String value) {
        return record(acts(server, kind), key, value);
    }

    /** The record of the list whose key holds value, or null. */
    public static JsonObject record(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }
}
