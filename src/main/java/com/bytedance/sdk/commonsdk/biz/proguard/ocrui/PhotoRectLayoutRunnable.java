/*
 * Runs once the photo rectangle has been laid out, passing the mask origin and screen width saved
 * by the posting RectMaskInitRunnable on to the fragment's initRectMaskUI.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

public final class PhotoRectLayoutRunnable implements Runnable {
    public final RectMaskInitRunnable parent;
    public final float screenWidth;

    public PhotoRectLayoutRunnable(RectMaskInitRunnable rectMaskInitRunnable, float f) {
        this.parent = rectMaskInitRunnable;
        this.screenWidth = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RectMaskInitRunnable rectMaskInitRunnable = this.parent;
        double d = rectMaskInitRunnable.maskTop;
        double d2 = rectMaskInitRunnable.maskLeft;
        // The casts drop any fraction toward zero, so 12.7 becomes 12, and left is passed before
        // top.
        rectMaskInitRunnable.fragment.initRectMaskUI((int) d2, (int) d, this.screenWidth);
    }
}
