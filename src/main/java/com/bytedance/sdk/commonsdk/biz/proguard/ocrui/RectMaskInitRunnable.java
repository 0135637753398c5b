/*
 * Sets up the rectangular mask of the photo-taking fragment at a given left and top offset, sized
 * against the current screen width in pixels. When the session's expired flag is set, the photo
 * rectangle is first resized to half the screen width, and mask setup is deferred by posting a
 * PhotoRectLayoutRunnable to that view so that it runs after the new size is applied. Otherwise
 * the mask is set up at once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

public final class RectMaskInitRunnable implements Runnable {
    public final OCRTakePhotoFragment fragment;
    public final double maskLeft;
    public final double maskTop;

    public RectMaskInitRunnable(OCRTakePhotoFragment oCRTakePhotoFragment, double d, double d2) {
        this.fragment = oCRTakePhotoFragment;
        this.maskLeft = d;
        this.maskTop = d2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the x of the screen size is used, and it is read once and shared by both paths.
        float f = CommonUtils.getScreenSizePx(VerifySession.getInstance().getContext()).x;
        if (VerifySession.getInstance().expired) {
            // photo rect takes half the screen width; the mask is set up once it is laid out
            OCRTakePhotoFragment oCRTakePhotoFragment = this.fragment;
            oCRTakePhotoFragment.viewPhotoRect = oCRTakePhotoFragment.getPhotoRect();
            ViewGroup.LayoutParams layoutParams = oCRTakePhotoFragment.viewPhotoRect.getLayoutParams();
            // For example, a 1080 px wide screen gives a 540 px wide rectangle; the height is left
            // as it was.
            layoutParams.width = (int) (f * 0.5d);
            oCRTakePhotoFragment.viewPhotoRect.setLayoutParams(layoutParams);
            // Posting to the view queues the runnable on the UI thread behind the layout request
            // triggered by setLayoutParams.
            oCRTakePhotoFragment.viewPhotoRect.post(new PhotoRectLayoutRunnable(this, f));
            return;
        }
        this.fragment.initRectMaskUI((int) this.maskLeft, (int) this.maskTop, f);
    }
}
