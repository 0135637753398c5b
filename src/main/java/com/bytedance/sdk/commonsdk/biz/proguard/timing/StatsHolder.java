/*
 * Builds the single shared NetStatsRecorder at class load, giving it a synchronized 100-entry
 * BoundedMap so concurrent recordTiming calls each lock the map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.timing;

import java.util.Collections;

public abstract class StatsHolder {
    public static final NetStatsRecorder instance;

    static {
        NetStatsRecorder recorder = new NetStatsRecorder();
        recorder.cache = Collections.synchronizedMap(new BoundedMap(recorder));
        instance = recorder;
    }
}
