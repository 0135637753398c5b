/*
 * On the loading page's back button, calls the callback's onBack and then resets the fragment's
 * exit position, in that order. The callback is used without a null check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.view.View;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.ui.toyger.FaceLoadingFragment;

/** Loading 页面返回按钮 */
public final class LoadingBackClickListener implements View.OnClickListener {
    public final IDTFragment.ICloseCallBack backCallback;
    public final FaceLoadingFragment fragment;

    public LoadingBackClickListener(FaceLoadingFragment fragment, IDTFragment.ICloseCallBack backCallback) {
        this.fragment = fragment;
        this.backCallback = backCallback;
    }

    @Override
    public void onClick(View v) {
        backCallback.onBack();
        fragment.resetExitPosition();
    }
}
