/*
 * Log helpers that split long messages into consecutive chunks, each no longer than 2001 minus the
 * tag length. Every chunk is written under the same tag and level.
 */
package com.syradex.app.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        // Example: tag "Net" gives chunks of 1998 characters, so a 4000-character message is
        // written as 1998, 1998 and 4.
        int max_str_length = 2001 - tag.length();
        // 超出长度时分段输出
        while (msg.length() > max_str_length) {
            Log.e(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        //剩余部分
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        int max_str_length = 2001 - tag.length();
        // 超出长度时分段输出
        while (msg.length() > max_str_length) {
            Log.d(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        Log.d(tag, msg);
    }


    public static void i(String tag, String msg) {
        int max_str_length = 2001 - tag.length();
        // 超出长度时分段输出
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        //剩余部分
        Log.i(tag, msg);
    }
}
