/*
 * Chart axis formatter that maps an axis position to an entry in a list of Unix timestamps in
 * seconds and prints that entry as month-day in the default locale.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.formatter.AxisValueFormatterBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// 把坐标轴下标对应的秒级时间戳格式化为 MM-dd
public final class DateAxisFormatter extends AxisValueFormatterBase {
    public final List dates;

    public DateAxisFormatter(ArrayList dates) {
        this.dates = dates;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        // The float is truncated, so 2.7 reads index 2, and positions outside the list get an
        // empty label. Elements must be Long, or the cast fails.
        if (index >= 0 && index < dates.size()) {
            long timestamp = (Long) dates.get(index) * 1000L;
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            return sdf.format(timestamp);
        }
        return "";
    }
}
