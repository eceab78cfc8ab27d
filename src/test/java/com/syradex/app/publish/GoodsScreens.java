package com.syradex.app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** What the goods area's tests do on screens: click, open started screens, hand results back, pick pictures, find rows and texts. */
public final class GoodsScreens {
    private GoodsScreens() {
    }

    /** A click, then the main looper idled (ButterKnife turns clicks back on from it). */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A click on the view or its nearest parent with a click listener. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** The screen that from started last, checked and opened with its intent. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A finished screen's result, handed to the screen that started it. */
    public static void back(Activity screen, Activity to) {
        assertEquals(true, screen.isFinishing());
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** A picture file chosen in the picker that the screen started last. */
    public static void pickPicture(Activity screen) throws IOException {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        while (picker != null && !Intent.ACTION_GET_CONTENT.equals(picker.getAction())) picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no picture picker", picker);
        File f = File.createTempFile("goods", ".jpg", screen.getCacheDir());
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The rows a list shows (a pull-to-refresh list adds a header and a footer). */
    public static int rows(RecyclerView list) {
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        return list instanceof SuperRecyclerView ? Math.max(0, n - 2) : n;
    }

    public static void idleUntilRows(String what, RecyclerView list, int n) {
        ServerTestSupport.idleUntil(what, () -> rows(list) >= n);
    }

    /** The row at a position, scrolled to as a user would. */
    public static View row(RecyclerView list, int i) {
        int p = list instanceof SuperRecyclerView ? i + 1 : i;
        list.scrollToPosition(p);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
        assertNotNull("no row at " + i, holder);
        return holder.itemView;
    }

    /** Taps row i of a class or brand list once it has loaded. */
    public static void tapRow(Activity list, int i) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        idleUntilRows("the list", rows, i + 1);
        click(row(rows, i).findViewById(R.id.item_view));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The goods record the server holds now whose field has that value. */
    public static JsonObject goods(ShopServer server, String field, String value) {
        for (JsonElement e : server.data("goods").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The views of that type under root, in order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The first text view under root that shows text, or null. */
    public static TextView find(View root, String text) {
        for (TextView t : all(root, TextView.class)) if (text.equals(t.getText().toString())) return t;
        return null;
    }

    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }
}
