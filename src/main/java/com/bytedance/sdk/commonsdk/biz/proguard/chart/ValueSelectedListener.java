/*
 * Callback contract handing a chart Entry and its Highlight to the implementer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

import com.bytedance.sdk.commonsdk.biz.proguard.highlight.Highlight;
import com.github.mikephil.charting.data.Entry;

public interface ValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);
}
