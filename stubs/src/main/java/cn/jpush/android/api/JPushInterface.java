// Stand-in for the JPush SDK (cn.jpush.android, not served): only the members this app calls; the device has no push registration.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    private static final int NOT_REGISTERED = 6002;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.gotResult(NOT_REGISTERED, alias, null);
            }
        });
    }
}
