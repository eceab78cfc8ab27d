/*
 * Base for screens that post requests through HttpClient and get results back as the HttpInterface
 * callback. Before any request is sent the network is checked, and a failed request shows a dialog
 * with the HTTP status.
 */
package com.talvatia.mobile.activity;

import android.os.Bundle;

import com.talvatia.mobile.http.HttpClient;
import com.talvatia.mobile.http.HttpInterface;
import com.talvatia.mobile.http.HttpResponse;
import com.talvatia.mobile.util.DialogUtils;

import java.util.HashMap;

/**
 * 具备网络请求功能的activity
 */
@SuppressWarnings("unused")
public abstract class HttpRequestActivity extends FyBaseActivity implements HttpInterface {

    protected enum REQUEST_TYPE {
        QUERY, PAY
    };

    /* 网络请求类型 */
    protected REQUEST_TYPE reqType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void requestFailed(HttpResponse resData) {
        // A status of 0 means no HTTP response was received and is shown as a weak-network
        // message; any other status is shown as an error code, e.g. "错误代码:500".
        String text = resData.getHttpStatus() == 0 ? "请求失败，网络不给力" : "请求失败，错误代码:"
                + resData.getHttpStatus();
        DialogUtils.showDialog(this, text);
    }

    protected final void sendRequest(String requestType, HashMap<String, String> dataMap,
            HttpRequestActivity callBack, String showHUD) {
        // Without a connection the request is dropped after the toast from checkNetwork, and
        // callBack is never called.
        if (!checkNetwork()) {
            return;
        }
        HttpClient.getXMLWithPostUrl(requestType, dataMap, callBack);
    }
}
