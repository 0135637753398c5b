// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Content of a verification protocol. A single-step protocol fills androidClientConfig (face) or
 * docConfig (document); the multi-protocol form lists its steps (one or more) in protocols, each
 * {"name", "type": "face"|"doc", "config"}, and walks them with getNextProtocol().
 */
public class ProtocolContent {
    public String token;
    public int sampleMode;
    public String type;
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public OSSConfig dtOSSConfig;
    public JSONArray protocols;
    public int currentIndex;

    public boolean hasMultiProtocol() {
        return protocols != null && !protocols.isEmpty();
    }

    public Object getCurrentProtocol() {
        if (protocols == null || protocols.isEmpty()) {
            return androidClientConfig != null ? androidClientConfig : docConfig;
        }
        return stepConfig(currentIndex);
    }

    public String getCurrentProtocolName() {
        if (protocols == null || currentIndex < 0 || currentIndex >= protocols.size()) {
            return null;
        }
        JSONObject step = protocols.getJSONObject(currentIndex);
        return step != null ? step.getString("name") : null;
    }

    public boolean hasNextProtocol() {
        return protocols != null && currentIndex + 1 < protocols.size();
    }

    /** Moves to the next step and makes its config current; null when there is none. */
    public Object getNextProtocol() {
        if (!hasNextProtocol()) {
            return null;
        }
        currentIndex++;
        Object config = stepConfig(currentIndex);
        if (config instanceof AndroidClientConfig) {
            androidClientConfig = (AndroidClientConfig) config;
        } else if (config instanceof AndroidDocConfig) {
            docConfig = (AndroidDocConfig) config;
        }
        return config;
    }

    private Object stepConfig(int index) {
        if (protocols == null || index < 0 || index >= protocols.size()) {
            return null;
        }
        JSONObject step = protocols.getJSONObject(index);
        if (step == null) {
            return null;
        }
        JSONObject config = step.getJSONObject("config");
        String stepType = step.getString("type");
        if ("doc".equalsIgnoreCase(stepType)) {
            return config != null ? JSON.toJavaObject(config, AndroidDocConfig.class) : docConfig;
        }
        if ("face".equalsIgnoreCase(stepType)) {
            return config != null ? JSON.toJavaObject(config, AndroidClientConfig.class) : androidClientConfig;
        }
        return step;
    }
}
