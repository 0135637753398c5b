/*
 * Same as the parent's run-with-receiver and resume steps, but getContext returns the given
 * context rather than the completion's, so suspension points inside the block see it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A {@link ReceiverContinuation} that runs in the given context. */
public final class ContextReceiverContinuation extends ReceiverContinuation {
    private final CoroutineContext context;

    public ContextReceiverContinuation(Continuation completion, CoroutineContext context, Object block, Object receiver) {
        super(completion, block, receiver);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
