package com.bytedance.sdk.commonsdk.biz.proguard.callbackimpl;

/** A callback that runs its action when triggered. */
public class DefaultHolderCallback {
    private final Runnable action;

    public DefaultHolderCallback(Runnable action) {
        this.action = action;
    }

    public void trigger() {
        if (action != null) {
            action.run();
        }
    }
}
