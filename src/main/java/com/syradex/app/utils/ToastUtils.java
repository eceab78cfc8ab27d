/*
 * Static pass-throughs to the utilcode library's ToastUtils for short and long toasts, from
 * resource ids or text. The private constructor prevents instances.
 */
package com.syradex.app.utils;

public class ToastUtils {
    private  ToastUtils() {
    }


    public static void showShort(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    public static void showShort(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    /**
     * The String and CharSequence overloads both forward to the library, so either text type can
     * be passed.
     */
    public static void showShort(CharSequence message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }


    public static void showLong(int resId) {
        com.blankj.utilcode.util.ToastUtils.showLong(resId);
    }


    public static void showLong(String message) {
        com.blankj.utilcode.util.ToastUtils.showLong(message);
    }


    public static void showLong(CharSequence message) {
        com.blankj.utilcode.util.ToastUtils.showLong(message);
    }

}
