/*
 * Scales a bitmap to fit inside the requested size by delegating to BitmapTransforms.fitCenter,
 * with a cache key and equality that make every instance interchangeable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {

    /**
     * Only this fixed identifier goes into the disk cache key, since the transformation takes no
     * parameters.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(com.bumptech.glide.load.Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        // all instances are equal, so they share one fixed hash
        return 1572326941;
    }
}
