/*
 * A callback for a click action that takes no arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

public interface OnClickCallback {
    void onClick();
}
