// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.face;

import com.veldavan.toyger.base.algorithm.TGFrame;

/** A captured frame with its face attributes. */
public class ToygerFaceInfo {
    public TGFrame frame;
    public ToygerFaceAttr attr;

    public ToygerFaceInfo(TGFrame frame, ToygerFaceAttr attr) {
        this.frame = frame;
        this.attr = attr;
    }
}
