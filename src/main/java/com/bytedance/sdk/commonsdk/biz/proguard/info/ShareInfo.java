package com.bytedance.sdk.commonsdk.biz.proguard.info;

/**
 * What one ALog upload needs: partner id (image), app id (text), the identifiers (extra) and the
 * log files (items).
 */
public final class ShareInfo {
    public String image;
    public String text;
    public String extra;
    public Object items;
}
