// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

/** How far a speed change reaches: the current episode only, or the whole drama. */
public enum DJXPlaySpeedScope {
    DJX_VIDEO_SPEED_SCOPE_SINGLE,
    DJX_VIDEO_SPEED_SCOPE_DRAMA
}
