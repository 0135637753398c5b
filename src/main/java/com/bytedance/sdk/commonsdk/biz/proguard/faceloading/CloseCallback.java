/*
 * Relays the fragment's title-bar actions to FaceLoadingActivity: back steps a0 one page back,
 * close calls l with 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import android.webkit.WebView;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.ui.FaceLoadingActivity;

public final class CloseCallback implements IDTFragment.ICloseCallBack {
    public final FaceLoadingActivity activity;

    public CloseCallback(FaceLoadingActivity faceLoadingActivity) {
        this.activity = faceLoadingActivity;
    }

    @Override // com.veldavan.face.api.IDTFragment.ICloseCallBack
    public final void onBack() {
        WebView webView = this.activity.a0;
        // While a0 is null, back does nothing.
        if (webView != null) {
            webView.goBack();
        }
    }

    @Override // com.veldavan.face.api.IDTFragment.ICloseCallBack
    public final void onClose() {
        this.activity.l(1);
    }
}
