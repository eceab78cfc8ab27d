// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): the state that its resource-install handler (ResourceVersionHandler) reads and writes.
package com.talvatia.mobile.util;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class InstallHandler {
    static boolean flag;
    static Context mcontext;
    static String json;
    static String native_version;
    static Handler handle1;
    static Map<String, String> dataMap;

    /** Copies the SDK's resources to the data folder, then compares their version with the pay server's. */
    public static void start(Context context) {
        mcontext = context.getApplicationContext();
        handle1 = new ResourceVersionHandler();
        handle1.sendEmptyMessage(0);
    }

    static void initDataMap() {
        dataMap = new HashMap<>();
        dataMap.put("version", native_version == null ? "" : native_version);
    }
}
