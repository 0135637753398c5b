package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

/**
 * Where a liveness video collection stands: prepared, waiting for frames, waiting for the
 * encoder to finish, done, or given up (invalid input or an encoder fault).
 */
public enum CollectorState {
    READY(true),
    AWAITING_FRAMES(false),
    AWAITING_COMPLETION(false),
    COMPLETED(true),
    INVALID(true),
    AT_FAULT(true);

    /** Whether a new recording may be prepared from this state (none is running). */
    public final boolean canPrepare;

    CollectorState(boolean canPrepare) {
        this.canPrepare = canPrepare;
    }
}
