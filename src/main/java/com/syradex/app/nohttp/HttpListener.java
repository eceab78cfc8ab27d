/*
 * Caller-side callback that receives the request's what tag on start, success and failure.
 */
package com.syradex.app.nohttp;

import com.yolanda.nohttp.rest.Response;

/**
 * Http请求回调
 */
public interface HttpListener<T> {
    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);
}
