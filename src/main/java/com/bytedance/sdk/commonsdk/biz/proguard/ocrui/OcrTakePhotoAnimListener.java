/*
 * Tears down the photo-taking fragment once its animation ends, and ignores the start, repeat and
 * cancel events. Teardown removes that fragment in a fragment transaction, clears the content
 * fragment's reference to it, sets the activity's navigation bar color, and hides and resets the
 * container that hosted it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

import android.animation.Animator;
import android.app.FragmentTransaction;
import android.view.Window;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

public final class OcrTakePhotoAnimListener implements Animator.AnimatorListener {
    public final OCRContentFragment fragment;

    public OcrTakePhotoAnimListener(OCRContentFragment oCRContentFragment) {
        this.fragment = oCRContentFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        OCRContentFragment oCRContentFragment = this.fragment;
        FragmentTransaction beginTransaction = oCRContentFragment.getFragmentManager().beginTransaction();
        beginTransaction.remove(oCRContentFragment.ocrTakePhotoFragment);
        beginTransaction.commit();
        // commit only schedules the removal, so clearing the field here is what lets the content
        // fragment see at once that no take-photo fragment is held.
        oCRContentFragment.ocrTakePhotoFragment = null;
        Window window = oCRContentFragment.getOCRActivity().getWindow();
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        window.setNavigationBarColor(-1);
        CommonUtils.setViewsVisibility(4, oCRContentFragment.takePhotoFragmentContainer);
        // With the X translation reset to 0, the hidden container starts from its laid-out
        // position the next time it is shown.
        oCRContentFragment.takePhotoFragmentContainer.setTranslationX(0.0f);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
