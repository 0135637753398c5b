package com.bytedance.sdk.commonsdk.biz.proguard.reward;

/**
 * Callback of the welfare screen's reward-ad task and of its permission requests: onAdWatched
 * runs when the user has watched the ad through, onPermissionResult when a PermissionRequest
 * ends.
 */
public interface ClickCallback extends com.bytedance.sdk.commonsdk.biz.proguard.permission.ClickCallback {
    void onAdWatched();
}
