/*
 * Throttled click handler that either closes UnbindRealNameFaceActivity or forwards the click to
 * it, depending on the index fixed at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameFaceActivity;

public final class UnbindFaceNavListener extends ThrottledClickListener {
    // 0: close the screen, otherwise: start face verification
    public final int index;
    public final UnbindRealNameFaceActivity activity;

    public UnbindFaceNavListener(UnbindRealNameFaceActivity unbindRealNameFaceActivity, int i) {
        this.index = i;
        this.activity = unbindRealNameFaceActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View view) {
        int i = this.index;
        UnbindRealNameFaceActivity unbindRealNameFaceActivity = this.activity;
        switch (i) {
            case 0:
                unbindRealNameFaceActivity.finish();
                return;
            default:
                // The listener only forwards the click to the activity's requestCertifyId and
                // keeps no state of its own.
                unbindRealNameFaceActivity.requestCertifyId();
                return;
        }
    }
}
