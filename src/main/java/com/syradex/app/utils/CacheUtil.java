/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively and formatted for display. Clearing deletes everything inside each directory but
 * keeps the directories themselves.
 */
package com.syradex.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/** The app's cache: the internal and external cache directories. */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and folderSize
        // counts that as 0.
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Each child is emptied before delete() is called, because a directory is only removed
            // once it is empty; the result of delete is ignored.
            deleteContents(child);
            child.delete();
        }
    }

    /** "0k" for under a kilobyte, otherwise KB, MB or GB with two decimals. */
    static String formatSize(long bytes) {
        // 1536 bytes gives kb = 1.5 and "1.50KB"; 1048576 bytes gives mb = 1 and "1.00MB"; 500
        // bytes gives "0k".
        double kb = bytes / 1024.0;
        if (kb < 1) return "0k";
        if (kb < 1024) return scale(kb) + "KB";
        double mb = kb / 1024;
        if (mb < 1024) return scale(mb) + "MB";
        return scale(mb / 1024) + "GB";
    }

    private static String scale(double v) {
        return new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
