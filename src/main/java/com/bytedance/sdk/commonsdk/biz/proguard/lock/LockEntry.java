package com.bytedance.sdk.commonsdk.biz.proguard.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A write lock for one disk-cache key together with the number of threads that currently want it.
 * The entry is dropped (and may be pooled) when that number falls to zero.
 */
public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
