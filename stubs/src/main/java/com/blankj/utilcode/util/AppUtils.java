// Stand-in for AndroidUtilCode (com.blankj.utilcode; the served 1.30.7 needs AndroidX at run time): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;

public final class AppUtils {
    public static boolean isAppDebug() {
        return (App.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
