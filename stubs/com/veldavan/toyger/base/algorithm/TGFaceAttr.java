// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.algorithm;

import com.veldavan.toyger.base.ToygerAttr;

/** Per-frame face attributes computed by the engine. */
public class TGFaceAttr extends ToygerAttr {
    /** Whether a usable face was found in the frame. */
    public boolean hasFace;
    /** Frame quality in [0, 1]. */
    public float quality;
    /** Mean luminance of the frame, 0..255. */
    public float brightness;
    /** Face region in frame coordinates (left, top, right, bottom), normalised to [0, 1]. */
    public float[] faceRegion;

    @Override
    public String toString() {
        return "{hasFace:" + hasFace + ",quality:" + quality + ",brightness:" + brightness + "}";
    }
}
