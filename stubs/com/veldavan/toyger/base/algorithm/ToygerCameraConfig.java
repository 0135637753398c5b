// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.algorithm;

import android.graphics.Rect;

/** Camera settings passed to the engine with its config ("camera_config"). */
public class ToygerCameraConfig {
    /** Region of interest of the preview; null means the whole frame. */
    public Rect roiRect;
}
