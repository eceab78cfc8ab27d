// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class JsPlugin {
    public interface JSCallBack {
        void loadJsFunction(String functionName);

        void loadJsFunction(String functionName, boolean flag);

        void loadJsFunction(String functionName, String value);

        void loadUrl(String url);

        void giveUpPay();

        void paySuccess();

        void paySuccess(String data);

        void exit(String exitMsg);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private JSCallBack jsCallBack;

    public JsPlugin(Context context) {
    }

    public void setJsCallBack(JSCallBack callBack) {
        jsCallBack = callBack;
    }

    @JavascriptInterface
    public void giveUpPay() {
        main.post(new Runnable() {
            public void run() {
                if (jsCallBack != null) jsCallBack.giveUpPay();
            }
        });
    }

    @JavascriptInterface
    public void exit(final String msg) {
        main.post(new Runnable() {
            public void run() {
                if (jsCallBack != null) jsCallBack.exit(msg);
            }
        });
    }
}
