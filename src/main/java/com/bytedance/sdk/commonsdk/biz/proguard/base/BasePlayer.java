package com.bytedance.sdk.commonsdk.biz.proguard.base;

import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartViewport;

/**
 * Base of the chart renderers: holds the viewport they draw into.
 */
public abstract class BasePlayer {
    public final ChartViewport viewport;

    public BasePlayer(ChartViewport viewport) {
        this.viewport = viewport;
    }
}
