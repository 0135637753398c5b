// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

/** Which drama and episode a detail widget opens, where it starts, and from where it was entered. */
public class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom {
        DEFAULT,
        SKIT_MIXED,
        HISTORY,
        RECOMMEND
    }

    private final long id;
    private final int index;
    private final DJXDramaDetailConfig detailConfig;
    private long currentDuration;
    private String fromGid = "";
    private DJXDramaEnterFrom from = DJXDramaEnterFrom.DEFAULT;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig detailConfig) {
        this.id = id;
        this.index = index;
        this.detailConfig = detailConfig;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig detailConfig) {
        return new DJXWidgetDramaDetailParams(id, index, detailConfig);
    }

    /** Where playback starts, in ms. */
    public DJXWidgetDramaDetailParams currentDuration(long durationMs) {
        currentDuration = durationMs;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        fromGid = gid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public DJXDramaDetailConfig getDetailConfig() {
        return detailConfig;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public String getFromGid() {
        return fromGid;
    }

    public DJXDramaEnterFrom getFrom() {
        return from;
    }
}
