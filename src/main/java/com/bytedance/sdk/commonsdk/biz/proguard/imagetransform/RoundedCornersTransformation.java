/*
 * Clips a bitmap to a rounded rectangle with a fixed corner radius. transform gets a version of
 * the source that can carry alpha, paints it through a clamped BitmapShader as an antialiased
 * rounded rectangle onto a cleared pooled bitmap of the same size, then returns any intermediate
 * copy to the pool. The radius feeds the disk cache key, equals and hashCode, so instances with
 * equal radii share cached results.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformation {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(com.bumptech.glide.load.Key.CHARSET);

    /**
     * Corner radius in pixels of the output bitmap; the constructor rejects zero and negative
     * values.
     */
    public final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");

        this.roundingRadius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the identifier, so radius 16
        // appends 00 00 00 10 to the key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }

    @Override
    public Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        int radius = this.roundingRadius;
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap source = BitmapTransforms.getAlphaSafeBitmap(toTransform, pool);
        // The output size comes from the source, not from outWidth and outHeight, so this
        // transformation never resizes.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), BitmapTransforms.getNonNullConfig(source));
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
        // drawing onto bitmaps is serialized through a shared lock
        Lock lock = BitmapTransforms.BITMAP_DRAWABLE_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // A pooled bitmap may hold old pixels, so it is cleared to transparent first, leaving
            // the area outside the rounded rectangle empty.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // return the intermediate copy to the pool
        if (!source.equals(toTransform)) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(roundingRadius, 17));
    }
}
