package com.bytedance.sdk.commonsdk.biz.proguard.state;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stage of one network request: created, then running, then finished or cancelled. A
 * finished or cancelled request keeps its final stage.
 */
public final class RequestState {
    public static final int INIT = 0;
    public static final int RUNNING = 1;
    public static final int FINISHED = 2;
    public static final int CANCELLED = 3;

    private final AtomicInteger state = new AtomicInteger(INIT);

    /** Moves to newState unless the request already ended; true when the stage changed. */
    public boolean update(int newState) {
        while (true) {
            int current = state.get();
            if (current == FINISHED || current == CANCELLED) {
                return false;
            }
            if (state.compareAndSet(current, newState)) {
                return true;
            }
        }
    }

    public int get() {
        return state.get();
    }
}
