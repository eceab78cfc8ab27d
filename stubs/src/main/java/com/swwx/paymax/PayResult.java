// Stand-in for the Paymax payment SDK (com.swwx.paymax, vendor SDK, not served): only the members this app calls; every payment answers unpaid.
package com.swwx.paymax;

public class PayResult {
    private final int code;

    public PayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
