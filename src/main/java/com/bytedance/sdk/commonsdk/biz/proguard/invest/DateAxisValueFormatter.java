/*
 * Turns chart x-axis positions into "MM-dd" date labels by using the position as an index into a
 * list of stats records. Mode 0 reads earning dates from revenue records, and any other mode reads
 * stat dates from daily records.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.formatter.AxisValueFormatterBase;
import com.drarario.xingyaorensheng.bean.ShortDailyStatsInfo;
import com.drarario.xingyaorensheng.bean.ShortRevenueStats;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DateAxisValueFormatter extends AxisValueFormatterBase {

    public final List items;
    public final SimpleDateFormat dateFormat;
    public final int mode;

    public DateAxisValueFormatter(List list, int mode) {
        this.mode = mode;
        // Both branches keep the list and build the same default-locale "MM-dd" format, so mode
        // only matters when a label is formatted.
        switch (mode) {
            case 1:
                items = list;
                dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
                break;
            default:
                items = list;
                dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
                break;
        }
    }

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero: 2.7 gives index 2, and -0.5 gives 0, so it still labels
        // the first item.
        int index = (int) value;
        switch (mode) {
            case 0:
                if (index < 0 || index >= items.size())
                    return "";
                // The getter's value is boxed to Long, which DateFormat.format treats as epoch
                // milliseconds.
                return dateFormat.format(Long.valueOf(((ShortRevenueStats) items.get(index)).getEarningDate()));
            default:
                if (index < 0 || index >= items.size())
                    return "";
                return dateFormat.format(Long.valueOf(((ShortDailyStatsInfo) items.get(index)).getStatDate()));
        }
    }
}
