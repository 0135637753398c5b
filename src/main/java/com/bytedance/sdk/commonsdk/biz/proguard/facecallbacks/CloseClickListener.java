/*
 * Forwards every click straight to the given close callback's onClose. There is no null check, so
 * the callback must be non-null when clicked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.view.View;

import com.veldavan.face.api.IDTFragment;

/** 关闭按钮点击监听器 */
public final class CloseClickListener implements View.OnClickListener {
    public final IDTFragment.ICloseCallBack closeCallback;

    public CloseClickListener(IDTFragment.ICloseCallBack closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onClick(View v) {
        closeCallback.onClose();
    }
}
