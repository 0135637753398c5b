// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.token;

/** An access token of the content service: value, lifetime (s), minimum refresh gap (ms) and user. */
public class Token {
    private String token;
    private long expire;
    private long min;
    private boolean syncHistory;
    private UserConfig userConfig = new UserConfig();

    public String getToken() {
        return token;
    }

    public long getExpire() {
        return expire;
    }

    public long getMin() {
        return min;
    }

    public boolean isSyncHistory() {
        return syncHistory;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }
}
