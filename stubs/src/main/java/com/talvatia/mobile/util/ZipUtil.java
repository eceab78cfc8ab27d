// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): its resource folder helpers.
package com.talvatia.mobile.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ZipUtil {
    public static String getRootPath(Context context) {
        return new File(context.getFilesDir(), "fypay").getPath();
    }

    /** Copies the SDK's version.json from the assets to the data folder; false when there is none. */
    public static boolean copyToData(Context context) {
        File dir = new File(getRootPath(context));
        dir.mkdirs();
        try (InputStream in = context.getAssets().open("version.json");
             OutputStream out = new FileOutputStream(new File(dir, "version.json"))) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String ReadFile(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
