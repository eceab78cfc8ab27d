// Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize, not served): only the members this app calls; the platforms are reported not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) this.config = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        // Unlike the Umeng SDK, this stub contacts no platform: every call posts onStart and then
        // onError to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
            }
        });
    }
}
