/*
 * Message-box callback for the cancel choice. Cancel logs a close-button user-back event and sends
 * code Z1046 through the presenter. OK does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

/** 人脸识别取消操作回调 */
public final class CancelErrorCallBack implements IDTUICallBack.MessageBoxCallBack {
    public final FacePresenter host;

    public CancelErrorCallBack(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void onOK() {
        // do nothing
    }

    @Override
    public void onCancel() {
        RecordService.getInstance()
                .recordEvent(2, "userBack", "type", "pressCloseButton");
        host.sendErrorCode("Z1046");
    }
}
