/*
 * Forwards a click on the elderly-mode close button to the fragment's close callback. The callback
 * is read at click time, so one set after construction is used, and a null callback makes the
 * click a no-op.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.view.View;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.ui.toyger.FaceShowElderlyFragment;

/** 老人模式关闭按钮监听器 */
public final class ElderCloseClickListener implements View.OnClickListener {
    public final FaceShowElderlyFragment fragment;

    public ElderCloseClickListener(FaceShowElderlyFragment fragment) {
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
