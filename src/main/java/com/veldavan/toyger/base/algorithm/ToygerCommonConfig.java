/*
 * Holds settings for an algorithm component. The main one is the extraConfig JSON string, which
 * parseConfig assembles from an upload config, the session's client parameters and a fixed flag.
 */
package com.veldavan.toyger.base.algorithm;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;

import java.util.Map;

public class ToygerCommonConfig {
    public int logLevel = 0;
    public int productCode = 0;
    public long useXNN = 0L;
    /**
     * Stays "{}" until parseConfig runs. After that it holds at least the canContinueDetectAction
     * key, even if building the other keys failed.
     */
    public String extraConfig = "{}";

    public ToygerCommonConfig() {
    }

    public void parseConfig(Map<String, Object> configParams) {
        JSONObject extraConfigObject = new JSONObject();

        try {
            if (configParams != null && configParams.containsKey("upload")) {
                Object waManagerConfigObj = configParams.get("upload");
                // Example: an Upload whose captureConfig is C yields "captureConfig": C and
                // "blobConfig": the Upload's other serialized fields. captureConfig is removed
                // from the blob so it appears only once.
                if (waManagerConfigObj instanceof Upload) {

                    if (((Upload) waManagerConfigObj).captureConfig != null) {
                        extraConfigObject.put("captureConfig", ((Upload) waManagerConfigObj).captureConfig);
                    }
                    JSONObject waManagerConfig = (JSONObject) JSON.toJSON(waManagerConfigObj);
                    waManagerConfig.remove("captureConfig");
                    extraConfigObject.put("blobConfig", waManagerConfig);
                }
            }
            // Added even when configParams is null or has no upload entry.
            extraConfigObject.put("wlclientcfg", VerifySession.getInstance().getClientConfig().clientExtParams);
        } catch (Throwable e) {
            // A failure here keeps the keys already added and still falls through to the flag and
            // the serialization below.
            RecordService.getInstance().recordException(e);
        }

        extraConfigObject.put("canContinueDetectAction", false);

        extraConfig = extraConfigObject.toJSONString();
    }
}
