package com.syradex.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mumu.dialog.MMLoading;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

/** What the money-and-mine tests share: waiting for the server's answers, finding shown text, tapping, picking an image. */
public final class MineUi {
    private MineUi() {
    }

    /** Runs the main looper until no request's loading dialog is showing, then lets the screen lay out. */
    public static void answered() {
        ServerTestSupport.idleUntil("the server's answer", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MMLoading && d.isShowing()) return false;
            return true;
        });
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The view under root (or under an open dialog when root is null) showing exactly that text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static TextView text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** Taps the view, or the row holding it that listens for taps, and lets the click settle. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The latest dialog's button (or any view) with that text. */
    public static void tapInDialog(String label) {
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    public static void tapInDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The mine tab of the home screen, shown and with the server's answers in. */
    public static View mineTab(MainActivity main) {
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        ServerTestSupport.idleUntil("the mine tab", () -> mine(main) != null);
        answered();
        return mine(main);
    }

    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return f.getView();
        return null;
    }

    /** The next screen the activity started. */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Answers the gallery the activity opened with a new image file, as the user's pick. */
    public static void pickImage(Activity a, String name) {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ShadowLooper.idleMainLooper();
    }
}
