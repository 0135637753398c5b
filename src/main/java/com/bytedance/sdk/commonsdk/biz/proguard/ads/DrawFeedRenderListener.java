/*
 * Render listener for the draw-feed ad. A render failure calls the load listener's onFailure. A
 * successful render moves the view of AdHelper.drawFeedAd into the load listener's container.
 * onSuccess is called only from onAdShow.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * title: Draw 信息流广告渲染监听器
 */
public final class DrawFeedRenderListener implements MediationExpressRenderListener {

    public final DrawFeedLoadListener loader;

    public DrawFeedRenderListener(DrawFeedLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        if (loader.callback != null) {
            loader.callback.onFailure();
        }
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1, boolean b) {
        TTNativeAd ad = AdHelper.drawFeedAd;
        if (ad != null) {
            View adView = ad.getAdView();
            if (adView != null) {
                // A view can have only one parent, so it is detached from any previous parent
                // first; otherwise addView would throw.
                ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adView);
                }
            }
            // The container is cleared even when the ad has no view, which leaves it empty.
            loader.container.removeAllViews();
            if (adView != null) {
                loader.container.addView(adView);
            }
        }
    }

    @Override
    public void onAdShow() {
        if (loader.callback != null) loader.callback.onSuccess();
    }

    @Override
    public void onAdClick() {

    }
}
