package com.syradex.app.view.customview.signseekbar;

import android.content.res.Resources;

/** Unit conversion for the sign seek bar views, on the system display density. */
public class SignUtils {

    /** dp to whole pixels, rounded: 46 at density 3 gives 138. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
