/*
 * Shared throttled click handler whose target type depends on action. Action 0 expects a
 * DramaEventListener and forwards the click to tvMore on the video screen. Action 1 expects a
 * LocalShortVideoActivity, and any other value expects a LocalVipShortVideoActivity. In both
 * activity cases the recommend dialog gets the click first, and the activity finishes only when
 * showRecommendDialog returns false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.view.View;

import com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

public final class ViewClickListener extends ThrottledClickListener {
    public final int action;
    /**
     * target is untyped, so each branch casts it. A target that does not match its action throws
     * ClassCastException on click.
     */
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void click(View view) {
        Object obj = target;
        switch (action) {
            // callOnClick runs tvMore's own listener, so a tap on the title does whatever tvMore
            // does.
            case 0 -> CSJVideoDetailActivity.bindingOf(((DramaEventListener) obj).activity).tvMore.callOnClick();
            case 1 -> {
                if (AdManagerHolder.appState.showRecommendDialog((LocalShortVideoActivity) obj)) {
                    return;
                }
                ((LocalShortVideoActivity) obj).finish();
            }
            default -> {
                if (AdManagerHolder.appState.showRecommendDialog((LocalVipShortVideoActivity) obj)) {
                    return;
                }
                ((LocalVipShortVideoActivity) obj).finish();
            }
        }
    }
}
