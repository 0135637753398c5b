/*
 * Answers a two-button message box for FaceLoadingActivity: OK sets d0 and calls d, Cancel passes
 * the stored error code to r.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.ui.FaceLoadingActivity;

public final class CancelRetryCallback implements IDTLoadingFragment.IMessageBoxCB {
    public final FaceLoadingActivity activity;
    public final String errorCode;

    public CancelRetryCallback(FaceLoadingActivity faceLoadingActivity, String str) {
        this.activity = faceLoadingActivity;
        this.errorCode = str;
    }

    @Override // com.veldavan.face.api.IDTLoadingFragment.IMessageBoxCB
    public final void onOK() {
        FaceLoadingActivity faceLoadingActivity = this.activity;
        // d0 is set before d is called, so it already holds true when d runs.
        faceLoadingActivity.d0 = true;
        faceLoadingActivity.d();
    }

    @Override // com.veldavan.face.api.IDTLoadingFragment.IMessageBoxCB
    public final void onCancel() {
        this.activity.r(this.errorCode);
    }
}
