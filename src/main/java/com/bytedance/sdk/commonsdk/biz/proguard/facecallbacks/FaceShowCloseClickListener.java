/*
 * Forwards a click on the standard face page's close button to the fragment's close callback, read
 * at click time. A null callback makes the click do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.view.View;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.ui.toyger.FaceShowFragment;

/** 通用模式关闭按钮监听器 */
public final class FaceShowCloseClickListener implements View.OnClickListener {
    public final FaceShowFragment fragment;

    public FaceShowCloseClickListener(FaceShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IDTFragment.ICloseCallBack closeCallBack = fragment.mCloseCallBack;
        if (closeCallBack != null) {
            closeCallBack.onClose();
        }
    }
}
