package com.syradex.app.view.activity;

import static com.syradex.app.addact.Screens.tap;
import static com.syradex.app.addact.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.addact.Screens;
import com.syradex.app.mine.MineUi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import shopserver.ShopServer;

/** What the content tests (live, posts, videos, distribution, scramble, invite) share beside Screens. */
public final class ContentUi {
    private ContentUi() {
    }

    /** In the time picker shown last: moves the year on by years and confirms. */
    public static void later(int years) {
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker year = picker(d.getWindow().getDecorView());
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() + years);
        tap(withText(d.getWindow().getDecorView(), "确定"));
    }

    private static NumberPicker picker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static <T extends View> T inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Answers the picker (gallery or camera) the activity opened with a new file of that name. */
    /** Answers the gallery that the screen opened with that file. */
    public static void picked(Activity a, File f) {
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Answers the picker with a file of that content, at name under the cache (folders made). */
    public static void picked(Activity a, String name, byte[] content) throws IOException {
        File f = new File(a.getCacheDir(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content);
        picked(a, f);
    }

    /** The object kept at an uploaded file's address, or null when there is none. */
    public static byte[] stored(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            return c.getResponseCode() == 404 ? null : c.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void pickFile(Activity a, String name) {
        try {
            MineUi.pickImage(a, name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void toasted(String text) {
        try {
            Screens.until("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** The position among the list's rows of the row showing text (rows laid out). */
    public static int at(RecyclerView list, String text) {
        View row = Screens.row(list, text);
        return list.indexOfChild(row);
    }

    /** The records of the content section under key, as the server holds them now. */
    public static JsonArray records(ShopServer server, String key) {
        return server.data("content").getAsJsonArray(key);
    }

    public static JsonObject record(ShopServer server, String key, String field, String value) {
        return Screens.record(records(server, key), field, value);
    }
}
