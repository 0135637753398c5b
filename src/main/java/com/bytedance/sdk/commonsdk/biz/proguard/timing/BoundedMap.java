/*
 * LinkedHashMap capped at 100 entries, where each insert past the cap evicts the oldest inserted
 * entry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.timing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedMap extends LinkedHashMap {
    final NetStatsRecorder recorder;

    public BoundedMap(NetStatsRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 100;
    }
}
