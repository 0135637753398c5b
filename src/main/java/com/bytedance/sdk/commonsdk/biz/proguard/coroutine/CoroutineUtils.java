package com.bytedance.sdk.commonsdk.biz.proguard.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Starts or resumes coroutines the way kotlinx.coroutines does for cancellable launches. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Resumes continuation with result (the raw value: Unit to start) through its dispatcher, unless
     * its job was cancelled, in which case onCancellation (may be null) gets the cause.
     */
    public static void startCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
