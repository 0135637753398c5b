/*
 * Opens a recommended short from the HotShortsDialog list when the user is logged in. It loads
 * that video's detail and then closes the host activity.
 */
package com.drarario.xingyaorensheng.util;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.WelfareBean;

/**
 * Item click handler for the HotShortsDialog recommend list.
 */
public final class RecommendItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final HotShortsDialog dialog;
    public final Activity activity;

    public RecommendItemClickListener(HotShortsDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultValue = HotShortsDialog.DEFAULT_VALUE;
        HotShortsDialog welfareDialog = this.dialog;
        welfareDialog.getClass();
        Activity hostActivity = this.activity;
        // When checkLogin returns false nothing else happens here, so the dialog and activity stay
        // as they are.
        if (com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil.checkLogin(hostActivity)) {
            VideoBack videoBack = new VideoBack();
            // position is looked up in the dialog's videoData, the list VideoDataConsumer fills
            // before notifying the dialog's adapter, so both must hold the same items in the same
            // order.
            videoBack.id = ((WelfareBean.ShortBean) welfareDialog.videoData.get(position)).id;
            com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil.loadVideoDetail(welfareDialog.getContext(), videoBack);
            // Finishing the host right after starting the load leaves the detail screen, opened
            // later by the load chain, as the visible screen.
            hostActivity.finish();
        }
    }
}
