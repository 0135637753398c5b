/*
 * Adapts overlay button events to a loading-page message-box callback. onConfirm maps to onOK and
 * onCancel maps to onCancel. A null callback makes both events do nothing, so the adapter can be
 * built before a callback exists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

/** 确认弹框适配器 */
public final class AlertCallbackAdapter implements CommAlertOverlay.CommAlertOverlayListener {
    public final IDTLoadingFragment.IMessageBoxCB callback;

    public AlertCallbackAdapter(IDTLoadingFragment.IMessageBoxCB callback) {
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
