/*
 * Handles the short-drama SDK's unlock callbacks for a CSJVideoDetailActivity. When the SDK asks
 * for a custom ad, it shows a progress dialog that the user cannot dismiss. It then builds a
 * reward-video ad slot from an ad id looked up by page id, ad type and the stored token, and hands
 * the load result to a RewardVideoLoadListener together with the SDK's callback. When an unlock
 * flow starts, it confirms the unlock straight away.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.Map;
import java.util.Objects;

/**
 * 短剧解锁回调监听器
 * 处理广告解锁相关的回调逻辑
 */
public final class DramaUnlockListener implements IDJXDramaUnlockListener {
    /**
     * Detail activity whose episodePageSize and tag are read on each unlock callback.
     */
    public final CSJVideoDetailActivity activity;
    
    /**
     * Keeps the activity for the dialog, the ad loader and the episode count confirmed in
     * unlockFlowStart.
     */
    public DramaUnlockListener(CSJVideoDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
    public void showCustomAd(DJXDrama dJXDrama, CustomAdCallback customAdCallback) {
        // The dialog is opened before the asynchronous ad load, so closing it is left to whatever
        // code receives the load result.
        CustomDialog.showUnDismissProgressDialog(activity);
        String pageId = AdUtils.EVERY_EPISODE_PAGE_ID;
        String adType = AdUtils.GOMORE_SHORT_EXCITATION;
        // The ad id depends on the token read from TokenStore for this activity, so the same page
        // id and ad type can resolve to different ids.
        com.drarario.xingyaorensheng.bean.TaskIdsBack token = TokenStore.getAdIdParam(activity);
        String adId = AdUtils.getAdId(adType, pageId, token);
        // The slot carries only the code id and the LOAD load type; no other slot options are set.
        AdSlot build = new AdSlot.Builder().setCodeId(adId).setAdLoadType(TTAdLoadType.LOAD).build();
        // A new TTAdNative is created from the activity on each call rather than reused.
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Passing this listener and the SDK's CustomAdCallback lets the load listener report the
        // ad outcome back into the unlock flow.
        createAdNative.loadRewardVideoAd(build, new RewardVideoLoadListener(this, customAdCallback));
    }
    
    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
    public void unlockFlowEnd(DJXDrama dJXDrama, UnlockErrorStatus unlockErrorStatus, Map<String, Object> map) {
        String tag = activity.tag;
        Objects.toString(dJXDrama);
    }
    
    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
    public void unlockFlowStart(DJXDrama dJXDrama, UnlockCallback unlockCallback, Map<String, Object> map) {
        // Confirms at once, with no prompt, an ad-based unlock of activity.episodePageSize episodes.
        // dJXDrama must not be null.
        unlockCallback.onConfirm(new DJXDramaUnlockInfo(dJXDrama.id, activity.episodePageSize, DJXDramaUnlockMethod.METHOD_AD, false, "", false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT));
        String tag = activity.tag;
        dJXDrama.toString();
    }
}
