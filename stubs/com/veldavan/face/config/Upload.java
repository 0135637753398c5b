// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Upload settings of the face capture: image width, mirroring, chameleon frames and capture config. */
public class Upload {
    public int desiredWidth = 480;
    /** Null until known; then the camera mirroring used. */
    public Boolean isMirror;
    public boolean encryptionDegrade;
    public boolean chameleonFrameEnable;
    public int minQuality;
    public int collection;
    public Object captureConfig;
}
