// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify, vendor SDK, not served): only the members this app calls; every payment answers unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static final String PAY_FAILED = "1000";
    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(final UnifyPayRequest request) {
        final UnifyPayListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                l.onResult(PAY_FAILED, "payment channel " + request.payChannel + " is not available");
            }
        });
    }
}
