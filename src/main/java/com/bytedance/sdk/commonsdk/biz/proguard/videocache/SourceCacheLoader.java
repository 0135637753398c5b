package com.bytedance.sdk.commonsdk.biz.proguard.videocache;

import com.bytedance.sdk.commonsdk.biz.proguard.videofile.FileCache;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Copies one video from its source into its file cache (the read loop runs in
 * dispatch2.TaskDispatcher kind 27) and tells waiting readers and the listener how far it got.
 * Subclasses learn the cached percentage through onPercentsAvailable.
 */
public class SourceCacheLoader {
    public final Object source;
    public final Object cache;
    public final Object lock = new Object();
    public final AtomicInteger readErrorCount = new AtomicInteger();
    public volatile boolean stopped;
    public volatile int percentsAvailable = -1;
    public volatile boolean sourceRead;

    public SourceCacheLoader(UrlSource source, FileCache cache) {
        this.source = source;
        this.cache = cache;
    }

    /** The whole source has been copied. */
    public void onSourceRead() {
        sourceRead = true;
    }

    /** Called when the cached share changes, 0 to 100. */
    public void onPercentsAvailable(int percents) {
    }

    /** Updates the percentage from the bytes cached of total and wakes readers waiting for data. */
    public void notifyProgress(long cached, long total) {
        int percents = total <= 0 ? 100 : (int) Math.min(100L, cached * 100L / total);
        if (percents != percentsAvailable) {
            percentsAvailable = percents;
            onPercentsAvailable(percents);
        }
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public void closeSource() {
        ((UrlSource) source).close();
    }

}
