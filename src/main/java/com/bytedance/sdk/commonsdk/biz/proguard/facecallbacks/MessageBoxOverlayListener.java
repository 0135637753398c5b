/*
 * Adapts overlay button events to a message-box callback. onConfirm maps to onOK and onCancel maps
 * to onCancel. A null callback turns both into no-ops.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

/** 消息框回调适配器 */
public final class MessageBoxOverlayListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final IDTUICallBack.MessageBoxCallBack callback;

    public MessageBoxOverlayListener(IDTUICallBack.MessageBoxCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onConfirm() {
        if (callback != null) {
            callback.onOK();
        }
    }
}
