/*
 * Handles clicks on the share screen by type: type 0 opens the share dialog when share info is
 * present, and any other type closes the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.share;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;

public final class ShareClickListener extends ThrottledClickListener {

    public final ShareActivity activity;
    public final int type;

    public ShareClickListener(ShareActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        switch (type) {
            case 0:
                ShareActivity realActivity = activity;
                // shareInfo is filled by ShareInfoListener once the response arrives; while it is
                // null the click does nothing.
                if (null != realActivity.shareInfo)
                    AdManagerHolder.appState.showShareDialog(activity, realActivity.shareInfo);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
