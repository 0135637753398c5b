// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.face;

import java.util.ArrayList;
import java.util.List;

/** Frames collected for one capture (colour frames; depth frames when present). */
public class ToygerPairFaceInfo {
    public List<ToygerFaceInfo> faceInfos = new ArrayList<>();
}
