package com.bytedance.sdk.commonsdk.biz.proguard.y6;

/**
 * A failed outcome holding its exception, the value form that utils.CommonUtils.toFailure makes
 * and throwIfFailed unwraps.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
