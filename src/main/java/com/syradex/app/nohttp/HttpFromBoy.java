/*
 * Callback contract for adding body parameters to a String request.
 */
package com.syradex.app.nohttp;

import com.yolanda.nohttp.rest.Request;

/**
 * 拼接请求参数
 */
public interface HttpFromBoy {
    void addBody(Request<String> request);
}
