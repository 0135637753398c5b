// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import java.util.Map;

/** Description of a validation blob: kind, scores and the collected device data. */
public class Meta {
    public int serialize;
    public String type;
    public Map<String, Object> score;
    public Map<String, Object> collectInfo;
}
