package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.H4.A;
import com.bytedance.sdk.commonsdk.biz.proguard.H4.B;

/**
 * Click handler for the DialogManager$10 buttons, with the same kind layout as
 * ShareDialogClickListener. Kind 0 dismisses, 1 and 2 share, and anything else saves.
 */
public final class PosterDialogClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.H4.n {
    public final int kind;
    public final DialogManager$10 dialog;

    public PosterDialogClickListener(DialogManager$10 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        B helper = A.a;
        int kind = this.kind;
        DialogManager$10 posterDialog = this.dialog;
        switch (kind) {
            case 0:
                posterDialog.dismiss();
                return;
            case 1:
                com.bytedance.sdk.commonsdk.biz.proguard.J1.e shareInfo = posterDialog.shareInfo;
                // shareInfo.g is filled from contentLayout before helper.b receives shareInfo.
                if (shareInfo.f) {
                    shareInfo.g = posterDialog.captureView(posterDialog.contentLayout);
                } else {
                    shareInfo.g = posterDialog.captureView(posterDialog.contentLayout);
                }
                helper.b(false, posterDialog.shareInfo);
                return;
            case 2:
                com.bytedance.sdk.commonsdk.biz.proguard.J1.e timelineShareInfo = posterDialog.shareInfo;
                if (timelineShareInfo.f) {
                    timelineShareInfo.g = posterDialog.captureView(posterDialog.contentLayout);
                } else {
                    timelineShareInfo.g = posterDialog.captureView(posterDialog.contentLayout);
                }
                // helper.b gets true here and false for kind 1; otherwise the two paths match.
                helper.b(true, posterDialog.shareInfo);
                return;
            default:
                int posterDefault = DialogManager$10.DEFAULT_VALUE;
                posterDialog.saveImage();
                return;
        }
    }
}
