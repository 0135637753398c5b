package com.bytedance.sdk.commonsdk.biz.proguard.state;

/** A state change that TaskDispatcher (kind 1) applies to its holder on the dispatcher's thread. */
public final class StateUpdateTask {
    public final Holder holder;

    public StateUpdateTask(Holder holder) {
        this.holder = holder;
    }

    public interface Holder {
        Object getPendingState();

        void applyState(Object state);
    }
}
