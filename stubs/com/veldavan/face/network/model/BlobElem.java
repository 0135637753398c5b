// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import java.util.List;

/** One element (image) of a validation blob. */
public class BlobElem {
    public String type;
    public String subType;
    public int idx;
    public String version;
    public String content;
    public List<FaceInfo> faceInfos;
}
