/*
 * Load listener that AdHelper.loadBannerAd registers for banner express ads. A load error or a
 * null or empty list leaves everything untouched. Otherwise the first ad goes into the holder
 * array that loadBannerAd returned and is shown through AdHelper.showExpressAd.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * title: 横幅广告加载监听器
 */
public final class BannerExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    public final TTNativeExpressAd[] adHolder;
    public final Activity activity;
    public final ViewGroup container;
    public final ViewGroup dislikeContainer;

    public BannerExpressLoadListener(TTNativeExpressAd[] holder, Activity activity, FrameLayout container,
                                     ConstraintLayout dislikeContainer) {
        this.adHolder = holder;
        this.activity = activity;
        this.container = container;
        this.dislikeContainer = dislikeContainer;
    }

    @Override
    public void onError(int i, String s) { }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && list.size() > 0) {
            // The array that loadBannerAd returned holds null until this write, and only the first
            // ad of the list is stored.
            adHolder[0] = list.get(0);
            TTNativeExpressAd ad = adHolder[0];
            AdHelper.showExpressAd(ad, activity, container, dislikeContainer);
        }
    }
}
