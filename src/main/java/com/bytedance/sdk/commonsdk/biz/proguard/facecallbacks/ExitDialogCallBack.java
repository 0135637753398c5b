/*
 * Answers the exit-confirm dialog. OK logs a close-button user-back event and sends Z1008 through
 * the presenter reached via the ExitCloseCallBack. Cancel only clears the presenter's
 * actionEndTime.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

/**
 * 退出对话框回调实现类：处理用户在“退出”确认框中的选择 - 在取消时重置 actionEndTime -
 * 在确认时记录退出事件日志并发送错误码
 */
public final class ExitDialogCallBack implements IDTUICallBack.MessageBoxCallBack {

    public final ExitCloseCallBack exitHandler;

    public ExitDialogCallBack(ExitCloseCallBack exitHandler) {
        this.exitHandler = exitHandler;
    }

    @Override
    public void onOK() {
        RecordService.getInstance()
                .recordEvent(2, "userBack", "type", "pressCloseButton");
        exitHandler.host.sendErrorCode("Z1008");
    }

    @Override
    public void onCancel() {
        // Zero is written directly, and cancel touches no other state.
        exitHandler.host.actionEndTime = 0L;
    }
}
