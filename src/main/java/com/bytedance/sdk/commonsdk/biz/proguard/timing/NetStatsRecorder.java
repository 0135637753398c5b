/*
 * Stores a small JSON-style text of one-way time and total size under each key in cache, replacing
 * any earlier entry for that key.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.timing;

import anet.channel.util.StringUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.statistic.NetTimingInfo;

import java.util.Map;

public final class NetStatsRecorder {
    public Map cache;

    /**
     * cache must be set first, as StatsHolder does, and blank keys are ignored; oneWayTime 120 and
     * totalSize 2048 give {"oneWayTime" : 120, "totalSize" : 2048}.
     */
    public final void recordTiming(String str, NetTimingInfo info) {
        if (StringUtils.isBlank(str)) {
            return;
        }
        StringBuilder builder = new StringBuilder(48);
        builder.append("{\"oneWayTime\" : ").append(info.oneWayTime_ANet).append(", \"totalSize\" : ").append(info.totalSize).append("}");
        cache.put(str, builder.toString());
    }
}
