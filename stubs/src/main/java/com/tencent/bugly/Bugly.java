// Stand-in for Bugly crash report/upgrade (com.tencent.bugly; the served 1.4.2 jar fails JVM bytecode verification under Robolectric): only the members this app calls; no upgrade server is reachable, so there is never an upgrade.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "crash reporting is not available here");
    }
}
