// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Guide page customisation taken from the ext params. */
public class GuideConfig {
    public String guideUrl;
    public boolean showGuide;
}
