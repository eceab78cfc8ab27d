/*
 * Fetches the image at a URL on a new background thread, decodes it into a Bitmap and inserts it
 * into the device's image gallery through MediaStore, then shows a success or failure toast. The
 * connection is closed in the finally block whether or not the download worked, and any exception,
 * a malformed URL included, leaves saved false so the failure toast is shown.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a picture and saves it to the gallery, reporting the outcome with a toast. */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, final String url) {
        // The thread holds the application context rather than the caller's, so an Activity passed
        // in is not kept alive by the download.
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                Bitmap bitmap;
                try (InputStream in = conn.getInputStream()) {
                    // decodeStream gives null for data that is not a decodable image; that case
                    // skips the insert and ends in the failure toast.
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap != null) {
                    String name = "img_" + System.currentTimeMillis();
                    // insertImage returns null when the gallery insert fails, which maps to saved
                    // being false.
                    saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap, name, name) != null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) conn.disconnect();
            }
            AppTools.toast(saved ? "图片已保存到相册" : "图片保存失败");
        }).start();
    }
}
