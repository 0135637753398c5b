/*
 * Answers a time-out dialog. OK logs "time out, not success" and sends Z1006 through the
 * presenter. Cancel does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

/**
 * 超时回调实现类，处理用户在“超时”确认框中的选择。 记录超时事件日志并处理与超时相关的错误代码。
 */
public final class TimeOutCallBack implements IDTUICallBack.MessageBoxCallBack {

    public final FacePresenter host;

    public TimeOutCallBack(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void onOK() {
        RecordService.getInstance()
                .recordEvent(2, "faceScan", "status", "time out, not success");
        host.sendErrorCode("Z1006");
    }

    @Override
    public void onCancel() {
        // Currently no action needed for cancel
    }
}
