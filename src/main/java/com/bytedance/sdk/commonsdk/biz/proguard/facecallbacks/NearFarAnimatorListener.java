/*
 * Keeps a NearFarFaceShowFragment's mask animation value in step with an Animator. On start it
 * logs the fragment's current value and the target value. On end it stores the target in
 * currentMaskAnimValue, reports the recomputed face region to the fragment's callback if one is
 * set, and logs the stored value. Cancel and repeat do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.animation.Animator;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;

public final class NearFarAnimatorListener implements Animator.AnimatorListener {
    public final NearFarFaceShowFragment fragment;
    public final float endValue;

    public NearFarAnimatorListener(NearFarFaceShowFragment nearFarFaceShowFragment, float f) {
        this.fragment = nearFarFaceShowFragment;
        this.endValue = f;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Stored first so the end log reports endValue. Android's Animator also calls
        // onAnimationEnd after onAnimationCancel, so a cancelled animation still stores endValue.
        this.fragment.currentMaskAnimValue = this.endValue;
        NearFarFaceShowFragment nearFarFaceShowFragment = this.fragment;
        IDTFragment.IDTCallBack iDTCallBack = nearFarFaceShowFragment.mDTCallBack;
        // With no callback set, no region is reported, but the event below is still logged.
        if (iDTCallBack != null) {
            iDTCallBack.onFaceRegionChange(nearFarFaceShowFragment.getFaceRegion(nearFarFaceShowFragment.mainScanWidth, nearFarFaceShowFragment.mainScanHeight));
        }
        RecordService.getInstance().recordEvent(2, "nearFarAnimEnd", "currentMaskAnimValue", String.valueOf(this.fragment.currentMaskAnimValue));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        RecordService.getInstance().recordEvent(2, "nearFarAnimStart", "currentMaskAnimValue", String.valueOf(this.fragment.currentMaskAnimValue), "endValue", String.valueOf(this.endValue));
    }
}
