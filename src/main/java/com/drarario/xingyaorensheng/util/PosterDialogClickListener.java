/*
 * Handles the buttons of the share-task poster dialog by snapshotting its content into the share
 * thumbnail and passing the ShareInfo to the shared sharing helper, or by saving the poster image.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WeChatShare;

/**
 * Click handler for the ShareTaskDialog buttons, with the same kind layout as
 * ShareDialogClickListener. Kind 0 dismisses, 1 and 2 share, and anything else saves.
 */
public final class PosterDialogClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    public final int kind;
    public final ShareTaskDialog dialog;

    public PosterDialogClickListener(ShareTaskDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        // The helper is read from a static field on QrCodeUtil on every click, even for kinds that
        // do not share.
        WeChatShare helper = QrCodeUtil.helper;
        int kind = this.kind;
        ShareTaskDialog posterDialog = this.dialog;
        switch (kind) {
            case 0:
                posterDialog.dismiss();
                return;
            case 1:
                com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo shareInfo = posterDialog.shareInfo;
                // Both branches capture contentLayout, so isVideo does not change the thumbnail
                // here, while the video share dialog uses its thumbView for video shares.
                if (shareInfo.isVideo) {
                    shareInfo.thumb = posterDialog.captureView(posterDialog.contentLayout);
                } else {
                    shareInfo.thumb = posterDialog.captureView(posterDialog.contentLayout);
                }
                // The boolean is the only difference between kinds 1 and 2: false here and true
                // for kind 2, so the two buttons call the same helper method.
                helper.shareWebpage(false, posterDialog.shareInfo);
                return;
            case 2:
                com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo timelineShareInfo = posterDialog.shareInfo;
                if (timelineShareInfo.isVideo) {
                    timelineShareInfo.thumb = posterDialog.captureView(posterDialog.contentLayout);
                } else {
                    timelineShareInfo.thumb = posterDialog.captureView(posterDialog.contentLayout);
                }
                helper.shareWebpage(true, posterDialog.shareInfo);
                return;
            default:
                int posterDefault = ShareTaskDialog.DEFAULT_VALUE;
                // Delegates to the dialog's own save, the same call the poster's long-press
                // handler makes.
                posterDialog.saveImage();
                return;
        }
    }
}
