package com.bytedance.sdk.commonsdk.biz.proguard.feedback;

import com.drarario.xingyaorensheng.ui.setting.help.FeedBackActivity;

/**
 * Carries the feedback screen to a permission callback, which opens the image picker there when
 * storage access is granted or tells the user when it is refused.
 */
public final class FeedbackHolder {
    public final FeedBackActivity activity;

    public FeedbackHolder(FeedBackActivity activity) {
        this.activity = activity;
    }
}
