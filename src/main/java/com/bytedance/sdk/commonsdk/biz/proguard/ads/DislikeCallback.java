/*
 * Reacts to a reason picked in an ad's dislike dialog by removing the ad views from the container
 * and hiding the dislike container. Show and cancel events do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ViewGroup container;
    public final ViewGroup dislikeContainer;

    public DislikeCallback(ViewGroup container, ViewGroup dislikeContainer) {
        this.container = container;
        this.dislikeContainer = dislikeContainer;
    }

    @Override
    public void onShow() { }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // Any selected reason clears the ad, whatever its index or text.
        container.removeAllViews();
        dislikeContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() { }
}
