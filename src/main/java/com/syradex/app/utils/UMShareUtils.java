package com.syradex.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.UMShareAPI;

/**
 * Sharing through the share SDK. The SDK here is a stand-in (com.umeng.socialize) that offers no
 * share platform, so each share reports that the platform is not available.
 */
public class UMShareUtils {

    /** Shares a link (url, title, msg) or, with empty texts, just the picture. */
    public void initShare(Activity activity, String url, String title, String msg, Bitmap bitmap) {
        if (activity == null || activity.isFinishing()) return;
        UMShareAPI.get(activity);
        AppTools.toast("分享平台不可用");
    }

    /** Shares a link with its title and description. */
    public void share(Activity activity, String url, String title, String desc) {
        initShare(activity, url, title, desc, null);
    }
}
