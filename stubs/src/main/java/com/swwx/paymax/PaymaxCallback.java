// Stand-in for the Paymax payment SDK (com.swwx.paymax, vendor SDK, not served): only the members this app calls; every payment answers unpaid.
package com.swwx.paymax;

public interface PaymaxCallback {
    void onPayFinished(PayResult result);
}
