/*
 * Answers the platform info request sent by the share action in ActionClickListener, and opens the
 * share menu from the result. On error it shows a toast. needUpdate combines the returned shareUrl
 * with the show's name, cover, typeId and id from the static videoDetail into a ShareInfo, and
 * passes that to showShareMenu.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;

public final class ShareInfoCallback implements APIConfig.CacheBeanListener {
    public final CSJVideoDetailActivity activity;

    public ShareInfoCallback(CSJVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void error(Exception e) {
        // On failure only a fixed toast is shown, and no share menu opens.
        CommonUtils.showToast(activity, "\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff01");
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        // obj must be a PlatFormBack, and only its shareUrl is used. The boolean argument is not
        // read.
        PlatFormBack platFormBack = (PlatFormBack) obj;
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.shareUrl = platFormBack.shareUrl;
        // videoDetail is read again when the response arrives. The share action checked it for
        // null only when the request was sent.
        VideoDetailBack videoDetailBack = CSJVideoDetailActivity.videoDetail;
        shareInfo.title = videoDetailBack.name;
        shareInfo.content = "\u8fb9\u770b\u77ed\u5267\u8fd8\u80fd\u8fb9\u8d5a\u94b1\uff0c\u8d76\u7d27\u6765~";
        String str = videoDetailBack.cover;
        // A null cover becomes an empty imageUrl.
        if (str == null) {
            str = "";
        }
        shareInfo.imageUrl = str;
        shareInfo.isVideo = true;
        shareInfo.typeId = videoDetailBack.typeId;
        shareInfo.movieId = TextBuilder.concat(new StringBuilder(), CSJVideoDetailActivity.videoDetail.id, "");
        AdManagerHolder.appState.showShareMenu(activity, shareInfo);
    }
}
