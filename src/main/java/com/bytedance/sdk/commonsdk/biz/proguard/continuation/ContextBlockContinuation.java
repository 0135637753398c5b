package com.bytedance.sdk.commonsdk.biz.proguard.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The first step of a coroutine made from a suspending block without a receiver: on the first resume it runs the block with itself as
 * the continuation; when the block finishes at once, or later resumes this continuation, the
 * result goes to completion. Runs in the given context.
 */
public final class ContextBlockContinuation implements Continuation<Object> {
    private final Continuation<Object> completion;
    private final CoroutineContext context;
    private final Function1 block;
    private int label;

    public ContextBlockContinuation(Continuation completion, CoroutineContext context, Function1 block) {
        this.completion = completion;
        this.context = context;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            if (label == 0) {
                label = 1;
                ResultKt.throwOnFailure(result);
                outcome = block.invoke(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } else if (label == 1) {
                label = 2;
                ResultKt.throwOnFailure(result);
                outcome = result;
            } else {
                throw new IllegalStateException("This coroutine had already completed");
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        completion.resumeWith(outcome);
    }
}
