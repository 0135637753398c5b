// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A verification protocol as sent by the server. Its content comes either as an object
 * (protocolContent) or as a JSON string, plain or Base64 (content), which parse() reads.
 */
public class Protocol {
    public String content;
    public ProtocolContent protocolContent;
    public String configKey;
    public JSONObject extParams;

    public void parse(String key) {
        configKey = key;
        if (protocolContent != null || TextUtils.isEmpty(content)) {
            return;
        }
        String text = content.trim();
        if (!text.startsWith("{")) {
            text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        protocolContent = JSON.parseObject(text, ProtocolContent.class);
    }

    public void parseExtParams(String ext) {
        if (TextUtils.isEmpty(ext)) {
            extParams = new JSONObject();
            return;
        }
        extParams = JSON.parseObject(ext);
    }

    public boolean isValid() {
        return protocolContent != null
                && (protocolContent.androidClientConfig != null || protocolContent.docConfig != null
                || protocolContent.hasMultiProtocol());
    }
}
