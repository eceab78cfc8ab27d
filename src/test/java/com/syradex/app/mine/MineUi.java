/*
 * Static helpers shared by the mine and money tests: building screens with Robolectric, reading
 * and typing text by id, finding a TextView by its exact text, tapping, waiting for server answers
 * and answering a gallery request. Taps and image picks end by idling the main looper, so the
 * screen's reaction has run before the test reads it. answered is the wait used after any request.
 * It treats a showing MMLoading dialog as a request still running.
 */
package com.syradex.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mumu.dialog.MMLoading;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** What the money-and-mine tests share: screens, typing, tapping, waiting for answers, picking an image. */
public final class MineUi {
    /**
     * Has only static members and no instances.
     */
    private MineUi() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Robolectric's setup takes the screen through create, start and resume. The screen is
        // therefore visible, with its first requests sent, when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        // Uses an empty intent, for screens that read no extras.
        return open(screen, new Intent());
    }

    /** Runs the main looper until no request's loading dialog shows, then lets the screen lay out. */
    public static void answered() {
        ServerTestSupport.idleUntil("the server's answer", () -> {
            // Keeps looping while any MMLoading dialog is still showing; a dismissed one no longer
            // counts. If no request shows a loading dialog, this is true at once.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MMLoading && d.isShowing()) return false;
            return true;
        });
        // The extra 50 ms lets posted layout and adapter updates run after the last dialog has
        // closed.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string, returning the first
     * match in child order or null. For example, "建设银行" matches a view reading exactly that, but
     * not one reading "建设银行储蓄卡".
     */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // The condition is checked on every pass, so a view that is not a ViewGroup ends the loop
        // without looking at children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    public static TextView text(Activity a, String text) {
        // Searching from the decor view covers the whole window, dialogs excluded, since those
        // have their own windows.
        return text(a.getWindow().getDecorView(), text);
    }

    public static String shown(View root, int id) {
        // An id missing from the tree gives a NullPointerException here rather than null.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String toast() {
        // Returns only the latest toast, so any later toast hides an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view, or the row holding it that listens for taps. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs to the nearest ancestor with a click listener, such as the list
        // row around a label. If no ancestor has one, the topmost View is clicked.
        v.performClick();
        // Idling runs whatever the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static void tapInDialog(String label) {
        // Searches the latest dialog's own window for the exact label. If no view carries it, text
        // returns null and the tap fails.
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    public static void tapInDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    public static Intent next(Activity a) {
        // Robolectric removes the intent from the queue, so two calls return two different started
        // screens.
        return shadowOf(a).getNextStartedActivity();
    }

    /** The mine tab of the home screen, with the server's answers in. */
    public static View mineTab(MainActivity main) {
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        // The fragment's view exists only after the tab switch has been handled, so this wait
        // comes before waiting for answers.
        ServerTestSupport.idleUntil("the mine tab", () -> mine(main) != null);
        answered();
        return mine(main);
    }

    private static View mine(MainActivity main) {
        // Returns the view of the first MineFragment attached to the support fragment manager, or
        // null while none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return f.getView();
        return null;
    }

    /** Answers the gallery the activity opened with a new image file. */
    public static void pickImage(Activity a, String name) throws IOException {
        // The gallery request must already have been started. Its intent is reused so the result
        // reaches the same request.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The result carries the file's Uri as its data, the way a gallery pick returns it.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ShadowLooper.idleMainLooper();
    }
}
