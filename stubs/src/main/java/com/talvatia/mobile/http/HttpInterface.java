// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.http;

public interface HttpInterface {
    void requestSuccess(HttpResponse resData);

    void requestFailed(HttpResponse resData);
}
