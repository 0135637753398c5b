// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/** "Wish" (willingness by voice) settings: the questions to read out and the control config. */
public class WishConfig {
    public String wishContent;
    public JSONObject controlConfig;
    public String wishType;

    /** Null when there is no wish content. */
    public static WishConfig parse(String wishContent, String controlConfig) {
        if (TextUtils.isEmpty(wishContent)) {
            return null;
        }
        WishConfig config = new WishConfig();
        config.wishContent = wishContent;
        if (!TextUtils.isEmpty(controlConfig)) {
            try {
                config.controlConfig = JSON.parseObject(controlConfig);
            } catch (Throwable ignored) {
                config.controlConfig = null;
            }
        }
        if (config.controlConfig != null) {
            config.wishType = config.controlConfig.getString("wishType");
        }
        return config;
    }
}
