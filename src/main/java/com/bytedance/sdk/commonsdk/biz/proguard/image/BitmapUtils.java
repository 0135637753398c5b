package com.bytedance.sdk.commonsdk.biz.proguard.image;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Bitmap helpers of the ID-card photo screens.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The part of the bitmap inside rect (in bitmap pixels), clipped to the bitmap. Returns the
     * bitmap itself when the rect is null or covers nothing.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF rect) {
        if (bitmap == null || rect == null) {
            return bitmap;
        }
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom));
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
