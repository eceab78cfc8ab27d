// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify, vendor SDK, not served): only the members this app calls; every payment answers unpaid.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
