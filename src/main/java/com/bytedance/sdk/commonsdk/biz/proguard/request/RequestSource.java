package com.bytedance.sdk.commonsdk.biz.proguard.request;

import android.content.Context;

/**
 * A vendor OAID source that answers the id as a plain string: isSupported tells whether this
 * device can be asked at all, getOaid asks it (null when there is no id).
 */
public interface RequestSource {
    boolean isSupported(Context context);

    String getOaid(Context context);
}
