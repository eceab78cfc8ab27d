package com.syradex.app.utils;

import android.os.Build;

import java.util.Locale;

public class PhoneUtils {
    /** The device maker in lower case ("huawei", "xiaomi", "vivo", "oppo" ...), or null if unknown. */
    public static String getPhoneType() {
        String maker = Build.MANUFACTURER;
        if (maker == null || maker.trim().isEmpty() || "unknown".equalsIgnoreCase(maker)) {
            return null;
        }
        return maker.trim().toLowerCase(Locale.ROOT);
    }
}
