// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth.numberauth;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the app sets for the number-auth node's page: its look and the views it adds, by name. */
public class FusionNumberAuthModel {
    private final AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();

    public AuthUIConfig.Builder getBuilder() {
        return builder;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    /** Views from XML layouts are not supported by this stand-in, so there is none to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    public Map<String, AuthRegisterViewConfig> getAuthRegisterViewConfigs() {
        return viewConfigs;
    }
}
