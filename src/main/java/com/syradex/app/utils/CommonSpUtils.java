package com.syradex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Preferences that outlive a sign-out (SPUtil.clear does not touch them): the launcher badge count,
 * the IM identity and objects stored as JSON under their class name.
 */
public class CommonSpUtils {
    private static final String FILE_NAME = "common_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /** Stores the object as JSON under its class name. */
    public static void putObject(Context context, Object object) {
        if (object == null) return;
        sp(context).edit().putString(object.getClass().getName(), new Gson().toJson(object)).apply();
    }
}
