// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.model;

/** How episodes are unlocked. */
public enum DJXDramaUnlockMethod {
    METHOD_AD,
    METHOD_PAY
}
