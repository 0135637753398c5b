package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Hooks around a bitmap decode: updateLength runs once the bounds have been read, deliverBitmap
 * once the decode is done (and may hand the bitmap back to the pool and rethrow a stored error).
 */
public interface DecodeCallbacks {
    void updateLength();

    void deliverBitmap(Bitmap bitmap, BitmapPool pool);
}
