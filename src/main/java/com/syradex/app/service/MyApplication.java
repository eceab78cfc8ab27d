package com.syradex.app.service;

import android.app.Application;

import com.syradex.app.BuildConfig;
import com.tencent.bugly.Bugly;
import com.yolanda.nohttp.NoHttp;

/**
 * The application object. Holds the session flags that screens read and write, and sets up the
 * libraries the code uses. Nothing here goes to the network at start-up.
 */
public class MyApplication extends Application {

    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    private static MyApplication instance;

    /** Set when the server reports an expired session; the message tab and login read it. */
    public static boolean isRelogin = false;
    /** Set when the user signs out from the profile screen. */
    public static boolean isLogout = false;
    /** The signed-in user's token, kept in step with SharedInfo (sent as X-DS-KEY). */
    public static String userToken = "";

    /** Whether a user is signed in; follows SharedInfo's session. */
    public boolean isLand;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NoHttp.initialize(this);
        // Upgrade checks run from MainActivity; the SDK is registered here without checking.
        Bugly.init(this, BUGLY_APP_ID, BuildConfig.DEBUG);
        SharedInfo.getInstance().refreshSession();
    }
}
