/*
 * Keeps the parent's run-then-resume steps but reports the given context instead of the
 * completion's, so the block and anything it suspends on see that context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** A {@link BlockContinuation} that runs in the given context. */
public final class ContextBlockContinuation extends BlockContinuation {
    private final CoroutineContext context;

    public ContextBlockContinuation(Continuation completion, CoroutineContext context, Function1 block) {
        super(completion, block);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
