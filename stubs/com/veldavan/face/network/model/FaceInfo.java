// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import android.graphics.Rect;

/** One detected face in an uploaded frame. */
public class FaceInfo {
    public float confidence;
    public Rect rect;
    public String feaVersion;
}
