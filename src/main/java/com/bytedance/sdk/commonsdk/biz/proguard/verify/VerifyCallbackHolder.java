package com.bytedance.sdk.commonsdk.biz.proguard.verify;

/**
 * Holds the listener a POP request reports its result to; null means the result is dropped.
 */
public final class VerifyCallbackHolder {
    public facadeverify.a callback;

    public VerifyCallbackHolder(facadeverify.a callback) {
        this.callback = callback;
    }
}
