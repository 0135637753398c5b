/*
 * Extends VerifyCallback with four upload-progress events. ForwardingUploadListener sends these
 * only to registered callbacks of this type, and the two failure events return a boolean.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.verify2;

import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallback;

import java.util.List;

public abstract class UploadListenerAdapter implements VerifyCallback {
    public abstract boolean onContentUploadFailed(VerifyTask verifyTask, List list);

    public abstract void onContentUploadSuccess();

    public abstract boolean onExtraContentUploadFailed();

    public abstract void onExtraContentUploadSuccess();
}
