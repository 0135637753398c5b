package com.bytedance.sdk.commonsdk.biz.proguard.formatter;

/**
 * Turns an axis value into the label drawn for it.
 */
public abstract class AxisValueFormatterBase {

    public abstract String getFormattedValue(float value);
}
