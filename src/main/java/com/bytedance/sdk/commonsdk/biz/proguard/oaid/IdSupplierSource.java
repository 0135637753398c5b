package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.content.Context;

/**
 * Reads the OAID from the Nubia identity content provider; null when the provider is absent or
 * refuses.
 */
public interface IdSupplierSource {
    OaidResult getOaidFromNubia(Context context);
}
