// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth.token;

/** The scheme's auth token the app's server hands out; the SDK checks it before any scene starts. */
public class AlicomFusionAuthToken {
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public String toString() {
        return "AlicomFusionAuthToken{authToken=" + authToken + "}";
    }
}
