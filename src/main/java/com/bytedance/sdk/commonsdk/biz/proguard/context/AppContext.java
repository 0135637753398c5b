package com.bytedance.sdk.commonsdk.biz.proguard.context;

import com.bytedance.sdk.commonsdk.biz.proguard.app.ParamsSource;

/** The reporter's process state: where its parameters come from and what it has learned so far. */
public final class AppContext {
    private static volatile ParamsSource provider;
    private static final State STATE = new State();

    private AppContext() {
    }

    public static void setProvider(ParamsSource source) {
        provider = source;
    }

    public static ParamsSource getProvider() {
        return provider;
    }

    public static State getState() {
        return STATE;
    }

    /** Values found at run time. */
    public static final class State {
        /** The device id once a valid one was read; null before. */
        public volatile String deviceId;
    }
}
