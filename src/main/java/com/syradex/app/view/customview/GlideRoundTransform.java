/*
 * Supplies a Glide bitmap transformation that centre-crops an image to the requested size and then
 * rounds its corners. The dp radius is turned into pixels once, in the constructor. equals,
 * hashCode and updateDiskCacheKey all depend on the class id and that pixel radius, so Glide
 * treats transformations with equal radii as the same when it keys its memory and disk caches.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops to the target size and rounds the corners by radius dp
 * (0 leaves them square).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.syradex.app.view.customview.GlideRoundTransform";
    /**
     * The id as UTF-8 bytes, computed once because updateDiskCacheKey runs for every request.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Stored in pixels. At density 2.0 a value of 8 dp gives a 16 px radius.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding is skipped when the radius is 0, so the cropped bitmap is returned as it is.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        // Compares pixel radii, so two instances with different dp values can still be equal when
        // density rounding gives the same pixel count.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes into the key as 4 big-endian bytes, so cached results made with
        // different radii never collide.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
