/*
 * Listens for a banner express ad load. On a non-empty result it stores the first ad in the
 * caller's one-element holder array and passes it to AdHelper.showExpressAd with the activity and
 * containers given at construction. Load errors are ignored, so the containers stay as they were.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class BannerExpressAdLoader implements TTAdNative.NativeExpressAdListener {

    public final TTNativeExpressAd[] adHolder;
    public final Activity activity;
    public final ViewGroup container;
    public final ViewGroup dislikeContainer;

    public BannerExpressAdLoader(TTNativeExpressAd[] holder, Activity activity, FrameLayout container,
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
            // Only the first ad of the list is kept, and whoever holds the array can reach it.
            adHolder[0] = list.get(0);
            TTNativeExpressAd ad = adHolder[0];
            AdHelper.showExpressAd(ad, activity, container, dislikeContainer);
        }
    }
}
