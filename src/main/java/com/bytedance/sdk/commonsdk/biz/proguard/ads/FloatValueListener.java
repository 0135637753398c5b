/*
 * Callback that receives a float value whenever it changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

public interface FloatValueListener {
    void onValueChanged(float value);
}
