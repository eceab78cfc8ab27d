/*
 * Glide calls transform with the pooled source bitmap and the target size. equals, hashCode and
 * updateDiskCacheKey depend only on radius, so two instances with the same radius share memory and
 * disk cache entries.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation: centre-crops to the target size and rounds the corners by radius pixels. */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.syradex.app.utils.CornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public CornerTransform(Context context, float radius) {
        // The float radius is rounded and kept at least 1: 0.4 becomes 1 and 2.6 becomes 3.
        this.radius = Math.max(1, Math.round(radius));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded corners fall on the edges of the final output.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writing radius as four big-endian bytes after the ID keeps disk keys distinct for each
        // radius.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
