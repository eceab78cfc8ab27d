// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk, not served): only the members this app calls; one-click login is reported not available.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int NOT_AVAILABLE = 2016;
    private static JVerifyUIConfig uiConfig;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onResult(NOT_AVAILABLE, "one-click login is not available on this device", "");
            }
        });
    }
}
