/*
 * Routes clicks on the OCR content screen's bottom bar to the owning fragment, with one listener
 * instance per button chosen by the action id given at construction. Back goes straight to the
 * fragment. Next is throttled through a timestamp stored on the fragment itself, so every next
 * listener on that fragment shares one throttle window.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

import android.view.View;

import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

public final class OcrBottomClickListener implements View.OnClickListener {
    // 0 handles the back button, any other value the "next" button
    public final int actionId;
    public final OCRContentFragment fragment;

    public OcrBottomClickListener(OCRContentFragment oCRContentFragment, int i) {
        this.actionId = i;
        this.fragment = oCRContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        OCRContentFragment oCRContentFragment = this.fragment;
        switch (i) {
            case 0:
                oCRContentFragment.onBackPressed();
                break;
            default:
                // ignore repeated clicks within one second
                if (System.currentTimeMillis() - oCRContentFragment.lastBottomClickTime > 1000) {
                    // The time is stamped before onClickNext runs, and the test is strict: with
                    // clicks at 0 ms, 800 ms and 1001 ms, the second is dropped and the third
                    // passes, and a gap of exactly 1000 ms is still dropped.
                    oCRContentFragment.lastBottomClickTime = System.currentTimeMillis();
                    oCRContentFragment.onClickNext();
                    break;
                }
                break;
        }
    }
}
