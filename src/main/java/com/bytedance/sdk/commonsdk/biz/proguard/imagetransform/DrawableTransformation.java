/*
 * Adapts a bitmap transformation so it can run on a drawable resource. transform draws the
 * drawable into a pooled ARGB_8888 bitmap through drawToBitmap, passes that bitmap resource to the
 * wrapped transformation, and wraps any new result in a lazily built BitmapDrawable resource. When
 * no positive size is known, isRequired decides between throwing and returning the input
 * unchanged. Cache keys, equality and hashing all defer to the wrapped transformation, so two
 * instances that differ only in isRequired compare equal.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class DrawableTransformation implements com.bumptech.glide.load.Transformation {
    public final com.bumptech.glide.load.Transformation wrapped;
    /**
     * When true, a drawable that cannot be turned into a bitmap is an error instead of being
     * returned untouched.
     */
    public final boolean isRequired;

    public DrawableTransformation(com.bumptech.glide.load.Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public Resource transform(android.content.Context context, Resource recyclable, int outWidth, int outHeight) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) recyclable.get();
        Resource bitmapResource = drawToBitmap(bitmapPool, drawable, outWidth, outHeight);

        if (bitmapResource != null) {
            Resource transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
            // A different resource means the wrapped transformation produced new pixels, which are
            // wrapped back into a drawable resource; the same resource means nothing changed, so
            // the temporary bitmap is released and the original drawable is kept.
            if (!transformed.equals(bitmapResource)) {
                return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(context.getResources(), transformed);
            } else {
                transformed.recycle();
                return recyclable;
            }
        } else if (isRequired) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        } else {
            return recyclable;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }


    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    /**
     * Draws the drawable into a bitmap taken from the pool, at the asked size (its own size for
     * SIZE_ORIGINAL). Null when no usable size is known.
     */
    private static Resource drawToBitmap(BitmapPool pool, Drawable drawable, int outWidth, int outHeight) {
        // SIZE_ORIGINAL asks for the drawable's own size; a drawable with no intrinsic size
        // reports -1 and so reaches the null return below.
        int width = outWidth == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? drawable.getIntrinsicWidth() : outWidth;
        int height = outHeight == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? drawable.getIntrinsicHeight() : outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = pool.get(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        // Drawing happens under Glide's shared bitmap-drawable lock, and the canvas is detached
        // from the bitmap before the lock is released.
        java.util.concurrent.locks.Lock lock = com.bumptech.glide.load.resource.bitmap.TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, pool);
    }
}
