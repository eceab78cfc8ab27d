// Stand-in for the UnionPay payment plugin (com.unionpay, vendor SDK, not served): only the member this app calls; the plugin is not installed, nothing is paid.
package com.unionpay;

import android.app.Activity;
import android.util.Log;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Log.w("UPPayAssistEx", "UnionPay plugin not installed; order " + tn + " not paid");
        return PLUGIN_NOT_FOUND;
    }
}
