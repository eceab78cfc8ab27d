/*
 * Adapts NoHttp's OnResponseListener for the app. When isLoading is set, it shows an MMLoading
 * dialog as soon as it is constructed and dismisses it on success or failure, forwarding each
 * event to the caller's HttpListener. On success it also parses the body as BaseModel. If the code
 * is 11001 or the message is "请登录", it flags relogin, opens Login2Act and clears the stored user
 * info. Failures show a toast chosen by NoHttp error type before being forwarded.
 */
package com.syradex.app.nohttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.mumu.dialog.MMLoading;
import com.syradex.app.Login2Act;
import com.syradex.app.bean.BaseModel;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.LogUtils;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;

/**
 * 请求结果监听，显示加载框并把结果转给HttpListener。
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {
    private final HttpListener<T> callback;
    private final Request<?> mRequest;
    private final boolean isLoading;
    /**
     * 对话框
     */
    private Dialog dialog;
    private final Activity mActivity;

    public HttpResponseListener(Activity activity, Request<?> request, HttpListener<T> httpCallback, boolean canCancel, boolean isLoading) {
        this.mActivity = activity;
        this.mRequest = request;
        this.callback = httpCallback;
        this.isLoading = isLoading;
        if (this.isLoading) {
            if (dialog == null) {
                MMLoading.Builder builder = new MMLoading.Builder(activity)
                        .setCancelable(canCancel)
                        .setCancelOutside(canCancel);
                dialog = builder.create();
            } else {
                dialog.dismiss();
                MMLoading.Builder builder = new MMLoading.Builder(activity)
                        .setCancelable(canCancel)
                        .setCancelOutside(canCancel);
                dialog = builder.create();
            }
            // The dialog appears when the listener is built, which happens when the request is
            // enqueued and before onStart fires.
            dialog.show();
        }
    }

    /**
     * 请求开始
     */
    @Override
    public void onStart(int what) {
        if (callback != null) {
            callback.onStart(what);
        }
    }

    @Override
    public void onFinish(int what) {
    }

    /**
     * 成功回调
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        // The caller's callback runs before the dialog is dismissed and before the relogin check
        // below.
        callback.onSucceed(what, response);
        if (isLoading) {
            dialog.dismiss();
        }
        if (response.get() != null) {
            LogUtils.e("响应数据", response.get().toString());
        }
        try {
            // The whole body is parsed again as BaseModel. Any parse problem, including a null
            // body, is caught and only logged.
            BaseModel bean = new Gson().fromJson(response.get().toString(), BaseModel.class);
            if (bean != null) {
                // Either condition alone triggers relogin. For example, code 200 with message
                // "请登录" still does.
                if (bean.getCode() == 11001 || "请登录".equals(bean.getMessage())) {
                    MyApplication.isRelogin = true;
                    Intent intent = new Intent(mActivity, Login2Act.class);
                    mActivity.startActivity(intent);
                    // The stored user info is cleared after the login screen has been started.
                    SharedInfo.getInstance().setUserInfoBean(null);
                }
            } else {
                LogUtils.e("解析数据", "失败");
            }
        } catch (Exception e) {
            LogUtils.e("解析数据", "异常");
        }
    }

    /**
     * 失败回调
     */
    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        // 根据错误的类型提示
        if (exception instanceof NetworkError) {
            AppTools.toast("请检查您的网络连接");  // 网络不好
        } else if (exception instanceof TimeoutError) {
            AppTools.toast("请求超时");  // 请求超时
        } else if (exception instanceof UnKnownHostError) {
            AppTools.toast("找不到服务器");  // 找不到服务器
        } else if (exception instanceof URLError) {
            // URL错误
        } else if (exception instanceof NotFoundCacheError) {
            // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
        } else if (exception instanceof ProtocolException) {
        } else if (exception instanceof ParseError) {
        }
        // Logged for every failure type, including those that show no toast.
        Logger.e("错误：" + exception.getMessage());
        if (isLoading) {
            // Dismissed on every failure, so the dialog never outlives the request.
            dialog.dismiss();
        }
        // The caller's callback runs after the toast and the dismissal, with all of NoHttp's
        // failure details passed through.
        if (callback != null) {
            callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
        }
    }
}
