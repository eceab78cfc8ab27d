// Stand-in for Bugly crash report/upgrade (com.tencent.bugly; the served 1.4.2 jar fails JVM bytecode verification under Robolectric): only the members this app calls; no upgrade server is reachable, so there is never an upgrade.
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {
    public static boolean autoInit = true;

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i("Beta", "upgrade check: no upgrade available");
    }
}
