// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.http;

public class HttpResponse {
    private final int httpStatus;
    private final String resMessage;

    HttpResponse(int httpStatus, String resMessage) {
        this.httpStatus = httpStatus;
        this.resMessage = resMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getResMessage() {
        return resMessage;
    }
}
