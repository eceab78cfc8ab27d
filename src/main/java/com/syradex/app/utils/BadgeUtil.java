/*
 * Clamps the requested count and finds the app's launch activity. On devices reported as huawei or
 * honor, it then calls the launcher's badge provider. After that it broadcasts BADGE_COUNT_UPDATE,
 * which happens on every device that has a launch activity. resetBadgeCount is setBadgeCount with
 * zero.
 */
package com.syradex.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The unread count on the launcher icon, through the launchers' badge interfaces: Huawei's
 * launcher provider and the common BADGE_COUNT_UPDATE broadcast. Launchers without either ignore
 * it.
 */
public class BadgeUtil {

    public static void setBadgeCount(Context context, int count, int iconResId) {
        // Clamped to 0..99: 150 becomes 99 and -3 becomes 0.
        int badge = Math.max(0, Math.min(count, 99));
        ComponentName launcher = launcherComponent(context);
        // Both channels need the launch activity's class name, so an app without a launch intent
        // sends nothing.
        if (launcher == null) return;
        if ("huawei".equals(PhoneUtils.getPhoneType()) || "honor".equals(PhoneUtils.getPhoneType())) {
            try {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", badge);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badge);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }

    public static void resetBadgeCount(Context context, int iconResId) {
        setBadgeCount(context, 0, iconResId);
    }

    private static ComponentName launcherComponent(Context context) {
        // getLaunchIntentForPackage returns null when the package declares no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : intent.getComponent();
    }
}
