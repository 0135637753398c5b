/*
 * Holds a volatile released flag; checkNotReleased throws IllegalStateException while the flag is
 * set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

public final class PoolableState {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
