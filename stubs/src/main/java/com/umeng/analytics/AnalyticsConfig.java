// Stand-in for Umeng analytics (com.umeng.analytics; the served 8.0.0/common 2.0.0 jars fail JVM bytecode verification under Robolectric): only the member this app calls.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {
    public static String getChannel(Context context) {
        if (context == null) return "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = ai.metaData == null ? null : ai.metaData.getString("UMENG_CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
