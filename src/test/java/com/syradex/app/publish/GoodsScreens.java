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
import android.widget.TextView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.ServerTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the goods area's tests do on screens: click, open the screen a click started, hand a result back, pick a picture, find rows and texts. */
public final class GoodsScreens {
    private GoodsScreens() {
    }

    /** A click, then the main looper idled (ButterKnife turns clicks back on from it). */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen that from started last, checked to be of that class and opened with its intent. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The result that a finished screen set, handed to the screen that started it. */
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

    /** The number of rows a list shows (a pull-to-refresh list adds a header and a footer). */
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

    /** A click on the view or, if it has no click listener, on the nearest parent that has one. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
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
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = find(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }
}
