package com.syradex.app.utils.library;

/**
 * Time text helpers.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * A duration in minutes as hours and minutes, e.g. 135 -> "2小时15分".
     */
    public static String change(int minutes) {
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours == 0) {
            return rest + "分";
        }
        return hours + "小时" + rest + "分";
    }
}
