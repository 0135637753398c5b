package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.H4.A;
import com.bytedance.sdk.commonsdk.biz.proguard.H4.B;

/**
 * Click handler for the DialogManager$1 buttons. Kind 0 dismisses, 1 and 2 pass shareInfo to
 * helper.b, and anything else saves the image.
 */
public final class ShareDialogClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.H4.n {
    public final int kind;
    public final DialogManager$1 dialog;

    public ShareDialogClickListener(DialogManager$1 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        B helper = A.a;
        int kind = this.kind;
        DialogManager$1 shareDialog = this.dialog;
        switch (kind) {
            case 0:
                shareDialog.dismiss();
                return;
            case 1:
                com.bytedance.sdk.commonsdk.biz.proguard.J1.e shareInfo = shareDialog.shareInfo;
                // shareInfo.g is filled before helper.b receives shareInfo. When shareInfo.f is
                // set only thumbView is captured; otherwise the whole contentLayout is.
                if (shareInfo.f) {
                    shareInfo.g = shareDialog.captureView(shareDialog.thumbView);
                } else {
                    shareInfo.g = shareDialog.captureView(shareDialog.contentLayout);
                }
                helper.b(false, shareDialog.shareInfo);
                return;
            case 2:
                com.bytedance.sdk.commonsdk.biz.proguard.J1.e timelineShareInfo = shareDialog.shareInfo;
                if (timelineShareInfo.f) {
                    timelineShareInfo.g = shareDialog.captureView(shareDialog.thumbView);
                } else {
                    timelineShareInfo.g = shareDialog.captureView(shareDialog.contentLayout);
                }
                // Same as kind 1 except that helper.b gets true as its first argument.
                helper.b(true, shareDialog.shareInfo);
                return;
            default:
                int shareDefault = DialogManager$1.DEFAULT_VALUE;
                shareDialog.saveImage();
                return;
        }
    }
}
