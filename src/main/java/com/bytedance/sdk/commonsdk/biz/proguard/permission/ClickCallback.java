package com.bytedance.sdk.commonsdk.biz.proguard.permission;

/**
 * Result of a PermissionRequest, for screens that open a picker once access is granted: granted
 * is true only when every requested permission was granted.
 */
public interface ClickCallback {
    void onPermissionResult(boolean granted);
}
