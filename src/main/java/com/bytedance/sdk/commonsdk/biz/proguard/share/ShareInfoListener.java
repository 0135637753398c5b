/*
 * Receives the share configuration result for ShareActivity: on error it shows a failure toast, on
 * success it builds a ShareInfo from the response's URL and image, stores it on the activity and
 * starts QR code loading.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.share;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;

public final class ShareInfoListener implements APIConfig.CacheBeanListener {

    public final ShareActivity activity;

    public ShareInfoListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void error(Exception e) {
        CommonUtils.showToast(this.activity, "信息获取失败！");
    }

    @Override
    public final void needUpdate(boolean firstPage, Object output) {
        PlatFormBack mResultBean = (PlatFormBack) output;
        ShareInfo info = new ShareInfo();
        ShareActivity realActivity = this.activity;
        // Stored before its fields are set; the activity holds this same object, so the writes
        // below are visible through it.
        realActivity.shareInfo = info;
        info.shareUrl = mResultBean.shareUrl;
        info.title = "全网热门短剧免费看！重点是还能赚钱！";
        // Title is fixed text and content is always empty here; only the URL and image come from
        // the response.
        info.content = "";
        info.imageUrl = mResultBean.shareImg;
        ShareActivity.loadQrCode(realActivity, info);
    }
}
