/*
 * Declares what an image-load target must support beyond lifecycle events: start, failure,
 * clearing and readiness callbacks, holding its current request, and adding or removing size
 * callbacks that will receive its measured dimensions.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget extends LifecycleListener {
    void addSizeCallback(IdentifierMarker identifierMarker);

    Request getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj, Transition transition);

    void removeSizeCallback(IdentifierMarker identifierMarker);

    void setRequest(Request request);
}
