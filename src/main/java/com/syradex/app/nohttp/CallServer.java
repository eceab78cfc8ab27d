/*
 * Wraps a single process-wide NoHttp request queue, created lazily as a synchronized singleton,
 * plus a lazily created download queue. add, addNohead and addRequest each log the URL and
 * parameters with the token value masked, then enqueue the request wrapped in
 * HttpResponseListener, which handles the loading dialog and the relogin check. Of those three,
 * only add attaches the stored token as the X-DS-KEY header. requestData builds a POST against a
 * fixed API base, flattens a bean into parameters, and turns code-10000 replies into parsed
 * objects for an OnDataListener. The cancel and stop methods all act on the same shared queue.
 */
package com.syradex.app.nohttp;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.JavaBeanUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.download.DownloadQueue;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;
import com.yolanda.nohttp.tools.MultiValueMap;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * <p>网络请求的封装。</p>
 */
public class CallServer {
    /**
     * The singleton instance; it owns the only request queue, so cancelAll and stopAll reach every
     * request added through it.
     */
    private static CallServer callServer;

    /**
     * 请求队列
     */
    private final RequestQueue requestQueue;

    /**
     * 下载队列。
     */
    private static DownloadQueue downloadQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * 得到CallServer请求实例
     */
    public static synchronized CallServer getRequestInstance() {
        // Because the method is synchronized, concurrent first callers still share one instance
        // and one queue.
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    /**
     * 得到DownloadServer下载实例。
     */
    public static DownloadQueue getDownloadInstance() {
        if (downloadQueue == null) {
            // 2 is the download queue's concurrent thread count.
            downloadQueue = NoHttp.newDownloadQueue(2);
        }
        return downloadQueue;
    }

    /**
     * 添加一个请求到请求队列
     *
     * @param what         用来标志请求，当多个请求使用同一个Listener时，在回调方法中会返回这个what
     * @param request      请求对象
     * @param callback     结果回调对象
     * @param canCancel    是否允许用户取消请求
     * @param isLoading    是否显示dialog
     */
    public <T> void add(Activity context, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        String token = SharedInfo.getInstance().gettToken();
        // The header is added only when a token exists; otherwise the request goes out without
        // X-DS-KEY.
        if (!StringUtil.isEmpty(token)) {
            request.addHeader("X-DS-KEY", token);
        }
        MultiValueMap<String, Object> paramKeyValues = request.getParamKeyValues();
        // The log text starts as url, "?", two spaces, then "{", and each parameter appends
        // "key":"value",.
        StringBuilder str = new StringBuilder(request.url() + "?" + "  {");
        for (Map.Entry<String, List<Object>> entry : paramKeyValues.entrySet()) {
            String key1 = entry.getKey().trim();
            // Only the first value of each key is logged, even when a key holds several.
            Object obj1 = entry.getValue().get(0);
            // Any parameter named token is shown as *** in the log; the header is not logged at
            // all.
            String value = "token".equals(key1) ? "***" : obj1.toString().trim();
            str.append("\"" + key1 + "\"" + ":" + "\"" + value + "\"");
            str.append(",");
        }
        // Removes the trailing comma. With no parameters it removes the "{" instead, so "url?  {"
        // is logged as "url?  }".
        str.deleteCharAt(str.length() - 1);
        Log.e("requestBody", str.toString() + "}");
        // 添加到请求队列
        requestQueue.add(what, request, new HttpResponseListener<>(context, request, callback, canCancel, isLoading));
    }

    /**
     * 添加一个请求到请求队列，不添加X-DS-KEY请求头
     *
     * @param what         用来标志请求，当多个请求使用同一个Listener时，在回调方法中会返回这个what
     * @param request      请求对象
     * @param callback     结果回调对象
     * @param canCancel    是否允许用户取消请求
     * @param isLoading    是否显示dialog
     */
    public <T> void addNohead(Activity context, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        // Same logging and enqueueing as add, but no X-DS-KEY header is attached; the request
        // carries only what the caller put in it.
        MultiValueMap<String, Object> paramKeyValues = request.getParamKeyValues();
        StringBuilder str = new StringBuilder(request.url() + "?" + "  {");
        for (Map.Entry<String, List<Object>> entry : paramKeyValues.entrySet()) {
            String key1 = entry.getKey().trim();
            Object obj1 = entry.getValue().get(0);
            String value = "token".equals(key1) ? "***" : obj1.toString().trim();
            str.append("\"" + key1 + "\"" + ":" + "\"" + value + "\"");
            str.append(",");
        }
        str.deleteCharAt(str.length() - 1);
        Log.e("requestBody", str.toString() + "}");
        // 添加到请求队列
        requestQueue.add(what, request, new HttpResponseListener<>(context, request, callback, canCancel, isLoading));
    }

    /**
     * 添加一个请求到请求队列
     *
     * @param what         用来标志请求，当多个请求使用同一个Listener时，在回调方法中会返回这个what
     * @param request      请求对象
     * @param callback     结果回调对象
     * @param canCancel    是否允许用户取消请求
     * @param isLoading    是否显示dialog
     */
    public <T> void addRequest(Activity context, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        // Same body as addNohead, so no token header is attached here either.
        MultiValueMap<String, Object> paramKeyValues = request.getParamKeyValues();
        StringBuilder str = new StringBuilder(request.url() + "?" + "  {");
        for (Map.Entry<String, List<Object>> entry : paramKeyValues.entrySet()) {
            String key1 = entry.getKey().trim();
            Object obj1 = entry.getValue().get(0);
            String value = "token".equals(key1) ? "***" : obj1.toString().trim();
            str.append("\"" + key1 + "\"" + ":" + "\"" + value + "\"");
            str.append(",");
        }
        str.deleteCharAt(str.length() - 1);
        Log.e("requestBody", str.toString() + "}");
        // 添加到请求队列
        requestQueue.add(what, request, new HttpResponseListener<>(context, request, callback, canCancel, isLoading));
    }

    /**
     * 队列请求
     *
     * @param clazz    返回数据的Class
     * @param listener 回调
     */
    public <T> void requestData(final Activity context, String url, Object reqData, final Class<T> clazz, final OnDataListener<T> listener) {
        try {
            // The url argument is appended to the fixed base, so it should be a relative path such
            // as "Index/x".
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
            String token = SharedInfo.getInstance().gettToken();
            // When SharedInfo has no token, the header takes the value saved under "user_token" in
            // SPUtil preferences. This path therefore always sets X-DS-KEY.
            if (!TextUtils.isEmpty(token)) {
                request.addHeader("X-DS-KEY", token);
            } else {
                String userToken = (String) SPUtil.get(context, "user_token", "");
                request.addHeader("X-DS-KEY", userToken);
            }
            // The token parameter always comes from SharedInfo and never from the preference
            // fallback.
            request.add("token", SharedInfo.getInstance().gettToken());
            // objectToMap may throw IllegalAccessException, which the catch below reports to the
            // listener; in that case nothing is enqueued.
            Map<String, Object> map = JavaBeanUtils.objectToMap(reqData);
            Set<String> set = map.keySet();
            for (String str : set) {
                Object o = map.get(str);
                // Only String, Integer, Float, Double, Boolean and File values become parameters.
                // A Long, a nested object or a null value falls through every branch and is left
                // out.
                if (o instanceof String)
                    request.add(str, (String) o);
                else if (o instanceof Integer)
                    request.add(str, (Integer) o);
                else if (o instanceof Float)
                    request.add(str, (Float) o);
                else if (o instanceof Double)
                    request.add(str, (Double) o);
                else if (o instanceof Boolean)
                    request.add(str, (Boolean) o);
                else if (o instanceof File)
                    request.add(str, (File) o);
            }
            MultiValueMap<String, Object> paramKeyValues = request.getParamKeyValues();
            StringBuilder str = new StringBuilder(request.url() + "?" + "  {");
            for (Map.Entry<String, List<Object>> entry : paramKeyValues.entrySet()) {
                String key1 = entry.getKey().trim();
                Object obj1 = entry.getValue().get(0);
                String value = "token".equals(key1) ? "***" : obj1.toString().trim();
                str.append("\"" + key1 + "\"" + ":" + "\"" + value + "\"");
                str.append(",");
            }
            str.deleteCharAt(str.length() - 1);
            Log.e("requestBody", str.toString() + "}");
            // The two true flags make the request cancelable and show the loading dialog.
            HttpResponseListener<JSONObject> httpListener = new HttpResponseListener<>(context, request, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {
                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    // This path treats 10000 as success, and fastjson parses the whole reply
                    // object into clazz, not just a data field.
                    if (jsonObject.optInt("code") == 10000) {
                        T t = JSON.parseObject(jsonObject.toString(), clazz);
                        if (listener != null) {
                            listener.onSuccess(t);
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(jsonObject.optString("message"));
                        }
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    if (listener != null) {
                        listener.onFailed(exception.getMessage());
                    }
                }
            }, true, true);
            // what is always 0, since this queued request has its own dedicated listener.
            requestQueue.add(0, request, httpListener);
        } catch (IllegalAccessException e) {
            // Reflection failures reach the listener as an ordinary failure message.
            if (listener != null) {
                listener.onFailed(e.getMessage());
            }
            e.printStackTrace();
        }
    }

    /**
     * 请求返回数据的回调监听
     */
    public interface OnDataListener<T> {
        /**
         * Receives the object parsed from a code-10000 reply.
         */
        void onSuccess(T t);

        /**
         * Receives the server's message, a network exception's message, or a reflection error's
         * message.
         */
        void onFailed(String message);
    }

    /**
     * 取消这个sign标记的所有请求
     */
    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }

    /**
     * 取消队列中所有请求
     */
    public void cancelAll() {
        requestQueue.cancelAll();
    }

    /**
     * 停止请求队列
     */
    public void stopAll() {
        // Stops the shared queue. The singleton keeps referencing this same queue object because
        // the field is final.
        requestQueue.stop();
    }
}
