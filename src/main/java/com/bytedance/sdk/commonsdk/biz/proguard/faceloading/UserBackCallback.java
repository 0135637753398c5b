/*
 * Message-box callback that, on OK, logs a userBack event with the stored type and then passes the
 * stored error code to q; Cancel does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.FaceLoadingActivity;

public final class UserBackCallback implements IDTLoadingFragment.IMessageBoxCB {
    public final FaceLoadingActivity activity;
    public final String type;
    public final String errorCode;

    public UserBackCallback(FaceLoadingActivity faceLoadingActivity, String str, String str2) {
        this.activity = faceLoadingActivity;
        this.type = str;
        this.errorCode = str2;
    }

    @Override // com.veldavan.face.api.IDTLoadingFragment.IMessageBoxCB
    public final void onOK() {
        // The event is logged before q is called, so it is recorded whatever q then does.
        RecordService.getInstance().recordEvent(2, "userBack", "type", this.type);
        this.activity.q(this.errorCode);
    }
    @Override // com.veldavan.face.api.IDTLoadingFragment.IMessageBoxCB
    public final void onCancel() {
    }
}
