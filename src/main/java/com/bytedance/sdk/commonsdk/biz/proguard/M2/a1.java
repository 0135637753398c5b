package com.bytedance.sdk.commonsdk.biz.proguard.M2;

import android.view.ViewTreeObserver;

import com.veldavan.face.ocr.ui.Fragment.OCRBaseFragment;

/**
 * Global-layout listener of the OCR fragments: on the first layout pass after the root view is
 * attached, the fragment lays out its UI once (initUILayout); later passes do nothing.
 */
public final class a1 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public a1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        OCRBaseFragment fragment = (OCRBaseFragment) this.target;
        if (!fragment.hasInit) {
            fragment.hasInit = true;
            fragment.initUILayout();
        }
    }
}
