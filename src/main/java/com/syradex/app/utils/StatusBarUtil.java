/*
 * Sets the status bar's colour and the shade of its icons on an Activity's window, and reads the
 * bar's height from the platform dimension resource. Icon shade is the
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit on the decor view, changed while the other visibility bits
 * are kept.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Colours the status bar with the colour resource; darkText draws its icons dark, for light
     * bars such as white.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, int colorId) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The window takes the setStatusBarColor colour only while it draws the system bar
        // backgrounds and translucent status is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        setDarkText(window, darkText);
    }

    /** Dark status bar icons on the current bar colour. */
    public static void setLightMode(Activity activity) {
        if (activity == null) return;
        setDarkText(activity.getWindow(), true);
    }

    private static void setDarkText(Window window, boolean dark) {
        // The light status bar flag exists from API 23 (M); below it the icon shade is left as it
        // was.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = window.getDecorView();
        // Read, change one bit, write back, so other system UI flags such as fullscreen bits are
        // kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the platform's status_bar_height dimension up by name; id 0 means not found and
        // gives height 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
