package com.bytedance.sdk.commonsdk.biz.proguard.formatter;

import java.text.DecimalFormat;

/**
 * The axis labels used when none is set: the value with thousands separators and a fixed number
 * of decimals.
 */
public final class DefaultValueFormatter extends AxisValueFormatterBase {
    public final int decimals;
    private final DecimalFormat format;

    public DefaultValueFormatter(int decimals) {
        this.decimals = decimals;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                pattern.append('.');
            }
            pattern.append('0');
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
