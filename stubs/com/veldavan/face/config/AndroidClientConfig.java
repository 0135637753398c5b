// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/** Protocol step that runs the face capture: camera, algorithm, upload and UI settings. */
public class AndroidClientConfig {
    public String token;
    public int ui;
    public Coll coll;
    public Upload upload;
    public DeviceSetting[] deviceSettings;
    public JSONObject algorithm;
    public JSONObject simpleFlags;
    public JSONObject clientExtParams;
    public ArrayList<SDKAction> sdkActionList;
    public HashMap<String, String> suitable = new HashMap<>();
    public Navi navi;
    public VoiceConfig androidVoiceConfig;
    public SceneEnv sceneEnv;
    public boolean enableQualityConfig;

    /** Navigation settings. */
    public static class Navi {
        public boolean needRareCharUi;
        public String url;

        public boolean isNeedRareCharUi() {
            return needRareCharUi;
        }
    }

    public int getUi() {
        return ui;
    }

    public Coll getColl() {
        return coll;
    }

    public Upload getUpload() {
        return upload;
    }

    public DeviceSetting[] getDeviceSettings() {
        return deviceSettings;
    }

    public JSONObject getAlgorithm() {
        return algorithm;
    }

    public JSONObject getSimpleFlags() {
        return simpleFlags;
    }

    public ArrayList<SDKAction> getSdkActionList() {
        return sdkActionList;
    }

    public Navi getNavi() {
        return navi;
    }

    public VoiceConfig getAndroidVoiceConfig() {
        return androidVoiceConfig;
    }

    public SceneEnv getSceneEnv() {
        return sceneEnv;
    }

    public boolean enableQualityConfig() {
        return enableQualityConfig;
    }
}
