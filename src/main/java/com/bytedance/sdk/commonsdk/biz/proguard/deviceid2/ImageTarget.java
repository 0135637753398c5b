package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.graphics.drawable.Drawable;

import com.bytedance.sdk.commonsdk.biz.proguard.o2.g;
import com.bytedance.sdk.commonsdk.biz.proguard.r2.c;
import com.bytedance.sdk.commonsdk.biz.proguard.t2.f;

/**
 * Receives a load's lifecycle callbacks and size requests; the request stored with setRequest is
 * what getRequest hands back.
 */
public interface ImageTarget extends g {
    void addSizeCallback(IdentifierMarker identifierMarker);

    c getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj, f transition);

    void removeSizeCallback(IdentifierMarker identifierMarker);

    void setRequest(c request);
}
