/*
 * Handles the buttons of the video share dialog. Sharing first captures a bitmap into
 * shareInfo.thumb and then hands the whole ShareInfo to the sharing helper, with the boolean
 * telling the two share buttons apart.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WeChatShare;

/**
 * Click handler for the VideoShareDialog buttons. Kind 0 dismisses, 1 and 2 pass shareInfo to
 * helper.b, and anything else saves the image.
 */
public final class ShareDialogClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    public final int kind;
    public final VideoShareDialog dialog;

    public ShareDialogClickListener(VideoShareDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        // The helper is read from a static field on QrCodeUtil on every click, even for kinds that
        // do not share.
        WeChatShare helper = QrCodeUtil.helper;
        int kind = this.kind;
        VideoShareDialog shareDialog = this.dialog;
        switch (kind) {
            case 0:
                shareDialog.dismiss();
                return;
            case 1:
                com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo shareInfo = shareDialog.shareInfo;
                // A video share snapshots only thumbView, while any other share snapshots the full
                // contentLayout.
                if (shareInfo.isVideo) {
                    shareInfo.thumb = shareDialog.captureView(shareDialog.thumbView);
                } else {
                    shareInfo.thumb = shareDialog.captureView(shareDialog.contentLayout);
                }
                // false here and true for kind 2 is the only difference between the two share
                // buttons.
                helper.shareWebpage(false, shareDialog.shareInfo);
                return;
            case 2:
                com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo timelineShareInfo = shareDialog.shareInfo;
                if (timelineShareInfo.isVideo) {
                    timelineShareInfo.thumb = shareDialog.captureView(shareDialog.thumbView);
                } else {
                    timelineShareInfo.thumb = shareDialog.captureView(shareDialog.contentLayout);
                }
                helper.shareWebpage(true, shareDialog.shareInfo);
                return;
            default:
                int shareDefault = VideoShareDialog.DEFAULT_VALUE;
                // Delegates to the dialog's own save, the same call the dialog's long-press
                // handler makes.
                shareDialog.saveImage();
                return;
        }
    }
}
