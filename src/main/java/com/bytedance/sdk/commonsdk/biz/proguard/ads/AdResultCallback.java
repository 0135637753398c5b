/*
 * Reports an ad request's outcome to the caller as success or failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

public interface AdResultCallback {
    void onFailure();
    void onSuccess();
}
