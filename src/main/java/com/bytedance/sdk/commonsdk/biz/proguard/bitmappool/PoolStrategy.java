package com.bytedance.sdk.commonsdk.biz.proguard.bitmappool;

import android.graphics.Bitmap;

/** How a bitmap pool files and finds its bitmaps. */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    /** Removes and returns the least recently used bitmap, or null when empty. */
    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
