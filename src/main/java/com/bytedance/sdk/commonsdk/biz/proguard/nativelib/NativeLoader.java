package com.bytedance.sdk.commonsdk.biz.proguard.nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLoader {
    // Guards against concurrent loading; cleared again once loadLibrary has returned.
    public static final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Only a caller that wins the compareAndSet loads the library; concurrent callers return
     * without loading it.
     */
    public static void loadNative() {
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary("pns-1.2.6-OnlineRelease_alijtca_plus");
            loaded.set(false);
        }
    }
}
