package com.bytedance.sdk.commonsdk.biz.proguard.imagepicker;

/**
 * Settings of a screen's image picking: how many images one pick may return. The screens start
 * the system gallery themselves and read the result in onActivityResult.
 */
public final class ImagePicker {
    public final int maxCount;

    public ImagePicker(int maxCount) {
        this.maxCount = maxCount;
    }
}
