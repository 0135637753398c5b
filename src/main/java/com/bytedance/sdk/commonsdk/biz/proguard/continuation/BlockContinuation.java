package com.bytedance.sdk.commonsdk.biz.proguard.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The first step of a coroutine made from a suspending block without a receiver: on the first resume it runs the block with itself as
 * the continuation; when the block finishes at once, or later resumes this continuation, the
 * result goes to completion. Used when the completion has the empty context; the other first
 * steps of this package extend it.
 */
public class BlockContinuation implements Continuation<Object> {
    private final Continuation<Object> completion;
    protected final Object block;
    private int label;

    public BlockContinuation(Continuation completion, Object block) {
        this.completion = completion;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /** Runs the block with this continuation. */
    protected Object run() {
        return ((Function1) block).invoke(this);
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            if (label == 0) {
                label = 1;
                ResultKt.throwOnFailure(result);
                outcome = run();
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
