// Stand-in for AndroidUtilCode (com.blankj.utilcode; the served 1.30.7 needs AndroidX at run time): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity a : App.activities()) {
            if (a.getClass().equals(clz) && !a.isFinishing()) a.finish();
        }
    }
}
