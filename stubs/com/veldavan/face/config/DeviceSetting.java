// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Camera and algorithm orientation for one device model. */
public class DeviceSetting {
    public boolean cameraAuto = true;
    public int cameraID;
    public boolean algorithmAuto = true;
    public int algorithmAngle;
    public boolean displayAuto = true;
    public int displayAngle;
    public int maxApiLevel;
    public int minApiLevel;

    public boolean isCameraAuto() {
        return cameraAuto;
    }

    public int getCameraID() {
        return cameraID;
    }

    public boolean isAlgorithmAuto() {
        return algorithmAuto;
    }

    public int getAlgorithmAngle() {
        return algorithmAngle;
    }
}
