/*
 * Answers the scan time-out dialog. OK restarts scanning through FacePresenter.retryScan on the
 * owner's presenter. Cancel logs "time out, user back" and sends Z1005.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

/**
 * 重试扫描回调实现类，处理用户在“重试”确认框中的选择。 记录用户交互事件并处理与重试相关的错误代码。
 */
public final class RetryScanCallBack implements IDTUICallBack.MessageBoxCallBack {

    public final ScanCountdownListener owner;

    public RetryScanCallBack(ScanCountdownListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOK() {
        FacePresenter.retryScan(owner.host);
    }

    @Override
    public void onCancel() {
        RecordService.getInstance()
                .recordEvent(2, "faceScan", "status", "time out, user back");
        owner.host.sendErrorCode("Z1005");
    }
}
