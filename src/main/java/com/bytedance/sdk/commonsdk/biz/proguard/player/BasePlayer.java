package com.bytedance.sdk.commonsdk.biz.proguard.player;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk-usage policy of the video-cache proxy: accepts says whether a cache of the given total
 * size may stay, and executor is the single background thread on which cached files are touched
 * and the cache folder is trimmed (see cache.CacheTrimTask).
 */
public abstract class BasePlayer {
    /** An ExecutorService; typed Object because callers cast it where they submit. */
    public final Object executor;
    /** Which policy this is (3 = limited by total size). */
    public final int kind;

    protected BasePlayer(int kind) {
        this.kind = kind;
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.executor = service;
    }

    public abstract boolean accepts(long cacheSize);
}
