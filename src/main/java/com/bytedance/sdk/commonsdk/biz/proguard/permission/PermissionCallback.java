package com.bytedance.sdk.commonsdk.biz.proguard.permission;

/**
 * Result of a PermissionRequest: granted is true only when every requested permission was
 * granted. Hub classes that carry this type without taking part in a request keep the no-op.
 */
public interface PermissionCallback {
    default void onResult(boolean granted) {
    }
}
