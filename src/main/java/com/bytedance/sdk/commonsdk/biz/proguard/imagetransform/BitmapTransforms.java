package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/**
 * Helpers shared by the bitmap transformations: the lock that serializes drawing onto bitmaps,
 * the config of a bitmap (ARGB_8888 when unknown) and a copy of a bitmap in a config that keeps
 * alpha.
 */
public final class BitmapTransforms {
    public static final Lock BITMAP_DRAWABLE_LOCK = TransformationUtils.getBitmapDrawableLock();

    private BitmapTransforms() {
    }

    public static Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    /**
     * The bitmap itself when its config keeps alpha (ARGB_8888, or RGBA_F16 from Android O on),
     * otherwise an ARGB_8888 copy taken from the pool.
     */
    public static Bitmap getAlphaSafeBitmap(Bitmap bitmap, BitmapPool pool) {
        Bitmap.Config safeConfig = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())
                ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        if (safeConfig.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), safeConfig);
        new Canvas(copy).drawBitmap(bitmap, 0f, 0f, null);
        return copy;
    }

    public static Bitmap fitCenter(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.fitCenter(pool, bitmap, width, height);
    }
}
