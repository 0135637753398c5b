package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import android.graphics.drawable.Drawable;

import com.bytedance.sdk.commonsdk.biz.proguard.pool.BitmapPool;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.RecyclableMessage;

import java.security.MessageDigest;

/**
 * Wraps a Bitmap transformation so it can run on a Drawable by converting the Drawable first.
 * Equality, hash and digest depend only on the wrapped transformation, not on isRequired.
 */
public final class DrawableTransformation implements com.bumptech.glide.load.Transformation {
    public final com.bumptech.glide.load.Transformation wrapped;
    public final boolean isRequired;

    public DrawableTransformation(com.bumptech.glide.load.Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        wrapped.updateDigest(messageDigest);
    }

    @Override
    public RecyclableMessage transform(android.content.Context context, RecyclableMessage recyclable, int outWidth, int outHeight) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) recyclable.get();
        // A null result means the Drawable could not be drawn into a Bitmap.
        DrawableResource bitmapResource =
                DrawableConverter.convert(bitmapPool, drawable, outWidth, outHeight);

        if (bitmapResource != null) {
            RecyclableMessage transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
            // An unchanged result means the wrapped step did nothing, so the converted copy is
            // recycled and the caller's original resource is returned.
            if (!transformed.equals(bitmapResource)) {
                return new DrawableResource(context.getResources(), transformed);
            } else {
                transformed.recycle();
                return recyclable;
            }
        } else if (isRequired) {
            // Only a required transformation fails on an unconvertible Drawable; an optional one
            // passes the input through untouched.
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
}
