package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.content.Context;


/**
 * An id source that can stand in for another: isSupported tells whether it can answer on this
 * device, getId fetches the id.
 */
public interface IdProvider {
    OaidResult getId(Context context);

    boolean isSupported(Context context);
}
