// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Voice prompt settings of the face pages. */
public class VoiceConfig {
    public boolean enable;
    public String voiceText;
    public int voiceLength;
}
