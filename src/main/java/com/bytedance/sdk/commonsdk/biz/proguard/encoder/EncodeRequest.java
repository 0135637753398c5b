/*
 * One queued encoder request, holding its action, a frame result and a target Uri; start fills in
 * only the action and the uri.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.net.Uri;

import com.bytedance.sdk.commonsdk.biz.proguard.result.BaseResult;

public final class EncodeRequest {
    public EncodeAction action;
    public BaseResult frame;
    public Uri uri;
}
