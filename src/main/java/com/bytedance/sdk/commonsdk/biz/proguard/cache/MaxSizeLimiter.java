/*
 * Size limiter that accepts a cache total of at most 512 MB, the bound that CacheTrimTask trims
 * down to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache;

import com.bytedance.sdk.commonsdk.biz.proguard.player.BasePlayer;

public final class MaxSizeLimiter extends BasePlayer {
    public final long maxSize;

    public MaxSizeLimiter() {
        super(3);
        // 512 MB
        this.maxSize = 536870912L;
    }

    @Override
    public final boolean accepts(long cacheSize) {
        // The bound is inclusive: exactly 536870912 bytes is accepted, and one byte more is not.
        return cacheSize <= this.maxSize;
    }
}
