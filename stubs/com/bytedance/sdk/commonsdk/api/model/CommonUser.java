// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.commonsdk.api.model;

/** The user a token belongs to. */
public class CommonUser {
    public String userId;
    public String ouid;
    public String loginType;

    @Override
    public String toString() {
        return "CommonUser{userId=" + userId + ", ouid=" + ouid + ", loginType=" + loginType + "}";
    }
}
