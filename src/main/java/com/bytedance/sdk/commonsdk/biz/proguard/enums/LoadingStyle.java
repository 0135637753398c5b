package com.bytedance.sdk.commonsdk.biz.proguard.enums;

/**
 * What a loading popup shows while it waits: the spinner or the plain progress bar.
 */
public enum LoadingStyle {
    Spinner,
    ProgressBar
}
