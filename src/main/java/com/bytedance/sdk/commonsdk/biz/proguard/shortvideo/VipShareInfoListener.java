/*
 * Turns a platform share-URL response into a ShareInfo for LocalVipShortVideoActivity and opens
 * the share menu. The title, cover, type and movie id come from the activity's videoBack. A failed
 * request only shows a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;

/**
 * VIP Activity 分享信息 Listener
 */
public final class VipShareInfoListener implements APIConfig.CacheBeanListener {
    /**
     * Its videoBack must be non-null when needUpdate runs.
     */
    public final LocalVipShortVideoActivity activity;
    
    public VipShareInfoListener(LocalVipShortVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void needUpdate(boolean success, Object data) {
        PlatFormBack platFormBack = (PlatFormBack) data;
        
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.shareUrl = platFormBack.shareUrl;
        VideoBack videoBack = activity.videoBack;
        shareInfo.title = videoBack.name;
        shareInfo.content = "边看短剧还能边赚钱，赶紧来~";
        // The cover is taken from videoBack directly, so there is no empty-string fallback.
        shareInfo.imageUrl = videoBack.cover;
        shareInfo.isVideo = true;
        shareInfo.typeId = videoBack.typeId;
        
        shareInfo.movieId = TextBuilder.concat(activity.videoBack.movieId, "");
        
        // The menu is shown through the shared appState held by AdManagerHolder.
        AdManagerHolder.appState.showShareMenu(activity, shareInfo);
    }
    
    @Override
    public void error(Exception exc) {
        // Failure shows a fixed toast; no share menu opens.
        CommonUtils.showToast(activity, "信息获取失败！");
    }
}
