package com.bytedance.sdk.commonsdk.biz.proguard.continuation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The first step of a coroutine made from a suspending block with a receiver: as
 * {@link BlockContinuation}, but the block runs with the receiver and this continuation.
 */
public class ReceiverContinuation extends BlockContinuation {
    private final Object receiver;

    public ReceiverContinuation(Continuation completion, Object block, Object receiver) {
        super(completion, block);
        this.receiver = receiver;
    }

    @Override
    protected Object run() {
        return ((Function2) block).invoke(receiver, this);
    }
}
