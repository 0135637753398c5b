package com.bytedance.sdk.commonsdk.biz.proguard.reference;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference that knows how to clean up after its referent: once the referent is collected
 * the reference shows up in its queue and the cleaner runs cleanup.
 */
public final class CleanableReference extends WeakReference<Object> {
    public final Runnable cleanup;

    public CleanableReference(Object referent, ReferenceQueue<Object> queue, Runnable cleanup) {
        super(referent, queue);
        this.cleanup = cleanup;
    }
}
