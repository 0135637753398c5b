package com.bytedance.sdk.commonsdk.biz.proguard.reference;

import java.lang.ref.ReferenceQueue;

/**
 * Owns the queue CleanableReferences are registered with; a background loop (TaskDispatcher
 * kind 16) takes each collected reference from queue and hands it to cleanup.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void cleanup(CleanableReference reference) {
        if (reference != null && reference.cleanup != null) {
            reference.cleanup.run();
        }
    }
}
