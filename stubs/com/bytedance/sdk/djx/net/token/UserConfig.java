// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.token;

/** The user facts a token carries. */
public class UserConfig {
    private String userId;
    private int userType;
    private String userOUID;
    private String loginType;
    private boolean recommendSwitch = true;

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserOUID() {
        return userOUID;
    }

    public String getLoginType() {
        return loginType;
    }

    public boolean getRecommendSwitch() {
        return recommendSwitch;
    }
}
