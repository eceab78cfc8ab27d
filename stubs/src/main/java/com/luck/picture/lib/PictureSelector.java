// Stand-in for the unserved library PictureSelector (package com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    private static Uri captureUri;
    private static int maxCount = Integer.MAX_VALUE;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = context().getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Context context() {
        return activity != null ? activity : fragment.getActivity();
    }

    void start(Intent intent, int requestCode) {
        if (activity != null) activity.startActivityForResult(intent, requestCode);
        else fragment.startActivityForResult(intent, requestCode);
    }

    static void pending(Uri output, int max) {
        captureUri = output;
        maxCount = max;
    }

    /**
     * Unlike PictureSelector, which reads the list its own activity returns, this builds the list
     * from the system picker's URIs or the saved camera URI. It keeps at most the count from the
     * last forResult call, and uses the camera thumbnail only when nothing else came back.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        Bitmap thumbnail = null;
        if (data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
            if (extra instanceof Bitmap) thumbnail = (Bitmap) extra;
        }
        if (uris.isEmpty() && captureUri != null) uris.add(captureUri);
        captureUri = null;
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri == null || result.size() >= maxCount) continue;
            result.add(new LocalMedia(toPath(uri)));
        }
        if (result.isEmpty() && thumbnail != null && appContext != null) {
            File f = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(f)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(f.getAbsolutePath()));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) || appContext == null) return uri.toString();
        ContentResolver resolver = appContext.getContentResolver();
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String p = c.getString(0);
                if (p != null && new File(p).canRead()) return p;
            }
        } catch (Exception ignored) {
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File f = new File(appContext.getCacheDir(), "picture_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            if (in == null) return uri.toString();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
            return f.getAbsolutePath();
        } catch (Exception e) {
            f.delete();
            return uri.toString();
        }
    }
}
