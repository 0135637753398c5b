/*
 * Message-box callback that hands the stored error code to r when OK is chosen; FaceLoadingHandler
 * builds one for error codes shown through s.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.ui.FaceLoadingActivity;

public final class RetryOnOkCallback implements IDTLoadingFragment.IMessageBoxCB {
    public final FaceLoadingActivity activity;
    public final String errorCode;

    public RetryOnOkCallback(FaceLoadingActivity faceLoadingActivity, String str) {
        this.activity = faceLoadingActivity;
        this.errorCode = str;
    }

    @Override // com.veldavan.face.api.IDTLoadingFragment.IMessageBoxCB
    public final void onOK() {
        this.activity.r(this.errorCode);
    }

    /**
     * Cancel has no effect, so r is not called on that button.
     */
    @Override // com.veldavan.face.api.IDTLoadingFragment.IMessageBoxCB
    public final void onCancel() {
    }
}
