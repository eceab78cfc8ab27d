/*
 * Thin static wrappers. String.valueOf turns a null msg into the word null, so a null message
 * still gets logged.
 */
package com.syradex.app.framework.log;

/**
 * App log, written through android.util.Log.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
