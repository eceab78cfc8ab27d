// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
