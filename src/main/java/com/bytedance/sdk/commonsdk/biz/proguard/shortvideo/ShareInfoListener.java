/*
 * Turns a platform share-URL response into a ShareInfo for LocalShortVideoActivity and opens the
 * share menu. The title, type and movie id come from the static detailBack, and the cover comes
 * from the activity's introduceBack when that is loaded. A failed request only shows a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoIntroduceBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;

/**
 * Activity 分享信息 Listener
 */
public final class ShareInfoListener implements APIConfig.CacheBeanListener {
    /**
     * Source of introduceBack and the context for the share menu and toast.
     */
    public final LocalShortVideoActivity activity;
    
    public ShareInfoListener(LocalShortVideoActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Builds share data from the platform share URL and the static LocalShortVideoActivity.detailBack, which must be
     * non-null here. The success flag is not read.
     */
    @Override
    public void needUpdate(boolean success, Object data) {
        PlatFormBack platFormBack = (PlatFormBack) data;
        
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.shareUrl = platFormBack.shareUrl;
        VideoDetailBack detail = LocalShortVideoActivity.detailBack;
        shareInfo.title = detail.name;
        shareInfo.content = "边看短剧还能边赚钱，赶紧来~";
        VideoIntroduceBack introduceBack = activity.introduceBack;
        // Without a loaded introduceBack the share goes out with an empty image URL instead of
        // failing.
        shareInfo.imageUrl = (introduceBack == null) ? "" : introduceBack.cover;
        shareInfo.isVideo = true;
        shareInfo.typeId = detail.typeId;
        
        shareInfo.movieId = TextBuilder.concat(LocalShortVideoActivity.detailBack.id, "");
        
        // The menu is shown through the shared appState held by AdManagerHolder.
        AdManagerHolder.appState.showShareMenu(activity, shareInfo);
    }
    
    @Override
    public void error(Exception exc) {
        // Failure shows a fixed toast; no share menu opens.
        CommonUtils.showToast(activity, "信息获取失败！");
    }
}
