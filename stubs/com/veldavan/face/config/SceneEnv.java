// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Scene environment sent by the server; sysTime is its clock in milliseconds. */
public class SceneEnv {
    public String sceneCode;
    public String sceneType;
    public String sysTime;
}
