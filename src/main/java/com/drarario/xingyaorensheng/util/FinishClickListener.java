/*
 * Handles taps in the HotShortsDialog by either closing the popup or finishing the activity the
 * dialog holds.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

/**
 * Kind 0 only dismisses the HotShortsDialog. Kind 1 and any other kind finish the dialog's
 * activity without dismissing first.
 */
public final class FinishClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    /**
     * Fixed at construction, and 0 is the only value that leaves the activity running.
     */
    public final int kind;
    public final HotShortsDialog dialog;

    public FinishClickListener(HotShortsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        int kind = this.kind;
        HotShortsDialog welfareDialog = this.dialog;
        switch (kind) {
            case 0:
                welfareDialog.dismiss();
                return;
            case 1:
                // Finishing the activity ends the whole screen that hosts the dialog, not just the
                // popup.
                welfareDialog.activity.finish();
                return;
            default:
                welfareDialog.activity.finish();
                return;
        }
    }
}
