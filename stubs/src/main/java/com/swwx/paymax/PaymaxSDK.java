// Stand-in for the Paymax payment SDK (com.swwx.paymax, vendor SDK, not served): only the members this app calls; every payment answers unpaid.
package com.swwx.paymax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PaymaxSDK {
    // Alipay is not available here: the order stays unpaid
    private static final int PAY_FAILED = 4001;

    public static void payWithAliToken(String token, Activity activity, final PaymaxCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onPayFinished(new PayResult(PAY_FAILED));
            }
        });
    }
}
