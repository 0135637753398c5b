package com.bytedance.sdk.commonsdk.biz.proguard.L0;

/**
 * A task that carries a tag. CommonUtils.execute sends tasks tagged "log" to its single-thread log
 * pool and everything else to the common pool.
 */
public abstract class LogRunnable implements Runnable {

    public final String tag;

    public LogRunnable(String tag) {
        this.tag = tag;
    }
}
