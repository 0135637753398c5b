/*
 * Handles a draw-feed ad load. An error or an empty list calls onFailure. Otherwise the first ad
 * is stored in AdHelper.drawFeedAd and rendered with a DrawFeedRenderListener, which places its
 * view into this container and reports to the same callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

/**
 * title: Draw 信息流广告加载监听器
 */
public final class DrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {

    public final AdResultCallback callback;
    public final FrameLayout container;

    public DrawFeedLoadListener(AdResultCallback callback, FrameLayout container) {
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        if (callback != null) callback.onFailure();
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        if (list == null || list.size() <= 0) {
            if (callback != null) callback.onFailure();
            return;
        }

        AdHelper.drawFeedAd = list.get(0);
        // A null first element returns without reporting, so the callback gets neither result.
        if (AdHelper.drawFeedAd == null) return;

        // Rendering is requested only when the ad has a mediation manager; otherwise no callback
        // fires.
        if (AdHelper.drawFeedAd.getMediationManager() != null) {
            AdHelper.drawFeedAd.setExpressRenderListener(new DrawFeedRenderListener(this));
            AdHelper.drawFeedAd.render();
        }
    }
}
