package com.syradex.app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.utils.SPUtil;

/**
 * The signed-in session. The user bean is kept as JSON in its own preferences file, so it
 * survives restarts; the token is the one login stores with SPUtil under "user_token".
 */
public class SharedInfo {
    private static final String FILE = "shared_info";
    private static final String KEY_USER = "user_info_bean";

    private static SharedInfo instance;
    private RUserInfoBean userInfoBean;
    private boolean loaded;

    public static synchronized SharedInfo getInstance() {
        if (instance == null) {
            instance = new SharedInfo();
        }
        return instance;
    }

    private static Context context() {
        return MyApplication.getInstance();
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public synchronized RUserInfoBean getUserInfoBean() {
        if (!loaded && context() != null) {
            loaded = true;
            String json = prefs().getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    userInfoBean = new Gson().fromJson(json, RUserInfoBean.class);
                } catch (Exception e) {
                    userInfoBean = null;
                }
            }
        }
        return userInfoBean;
    }

    /**
     * Stores the signed-in user; null signs out (the stored "user_token" is left to the caller,
     * as logout screens clear preferences themselves).
     */
    public synchronized void setUserInfoBean(RUserInfoBean bean) {
        userInfoBean = bean;
        loaded = true;
        if (context() != null) {
            SharedPreferences.Editor editor = prefs().edit();
            if (bean == null) {
                editor.remove(KEY_USER);
            } else {
                editor.putString(KEY_USER, new Gson().toJson(bean));
            }
            editor.apply();
        }
        String token = bean != null && bean.getResult() != null ? bean.getResult().getToken() : null;
        MyApplication.userToken = token == null ? "" : token;
        refreshLand();
    }

    /**
     * The session token: the "user_token" saved at login, while a user is signed in; null when
     * nobody is.
     */
    public String gettToken() {
        if (getUserInfoBean() == null || context() == null) {
            return null;
        }
        String token = (String) SPUtil.get(context(), "user_token", "");
        return TextUtils.isEmpty(token) ? null : token;
    }

    /** Loads the stored session into MyApplication's fields (called at start-up). */
    synchronized void refreshSession() {
        userInfoBean = null;
        loaded = false;
        String token = gettToken();
        MyApplication.userToken = token == null ? "" : token;
        refreshLand();
    }

    private void refreshLand() {
        if (MyApplication.getInstance() != null) {
            MyApplication.getInstance().isLand = getUserInfoBean() != null;
        }
    }
}
