package com.bytedance.sdk.commonsdk.biz.proguard.statistic;

/** The timing of one network request: its one-way time in milliseconds and the bytes moved. */
public final class NetTimingInfo {
    public long oneWayTime_ANet;
    public long totalSize;

    public NetTimingInfo(long oneWayTime, long totalSize) {
        this.oneWayTime_ANet = oneWayTime;
        this.totalSize = totalSize;
    }
}
