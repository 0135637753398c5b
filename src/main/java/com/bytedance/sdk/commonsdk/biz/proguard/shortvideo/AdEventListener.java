/*
 * Receives the ad lifecycle callbacks from the drama player for CSJVideoDetailActivity. Every
 * override first hands the event to the superclass implementation and then only reads the
 * activity's tag. No activity field and no player state is changed by any of these events, so this
 * listener has no effect on the playback, unlock or watch-history flow.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;

import java.util.Map;
import java.util.Objects;

public final class AdEventListener extends IDJXAdListener {
    /**
     * This field is held only for its tag, which is the only member read by any override.
     */
    public final CSJVideoDetailActivity activity;

    public AdEventListener(CSJVideoDetailActivity csjVideoDetailActivity) {
        this.activity = csjVideoDetailActivity;
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdClicked(Map map) {
        // Super is called first in every override, so the base listener's handling runs for each
        // event before anything else here.
        super.onDJXAdClicked(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdFillFail(Map map) {
        super.onDJXAdFillFail(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdPlayComplete(Map map) {
        super.onDJXAdPlayComplete(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdPlayContinue(Map map) {
        super.onDJXAdPlayContinue(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdPlayPause(Map map) {
        super.onDJXAdPlayPause(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdPlayStart(Map map) {
        super.onDJXAdPlayStart(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdRequest(Map map) {
        super.onDJXAdRequest(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdRequestFail(int i, String str, Map map) {
        super.onDJXAdRequestFail(i, str, map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdRequestSuccess(Map map) {
        super.onDJXAdRequestSuccess(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onDJXAdShow(Map map) {
        super.onDJXAdShow(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onRewardVerify(Map map) {
        // This callback only forwards to the superclass. The unlock reward result is reported
        // separately, by RewardAdListener through CustomAdCallback.
        super.onRewardVerify(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
    public final void onSkippedVideo(Map map) {
        super.onSkippedVideo(map);
        String str2 = activity.tag;
        Objects.toString(map);
    }
}
