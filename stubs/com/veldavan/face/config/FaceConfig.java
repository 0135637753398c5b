// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Face page customisation taken from the ext params. */
public class FaceConfig {
    public String faceTips;
    public String faceBgColor;
    public String faceProgressColor;
}
