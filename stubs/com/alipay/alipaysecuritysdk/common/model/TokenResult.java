// Stand-in for Alipay APSecuritySDK (device-risk SDK), written for this build.
package com.alipay.alipaysecuritysdk.common.model;

/** The device tokens the security SDK hands out; empty strings until a token is issued. */
public class TokenResult {
    public String apdid = "";
    public String apdidToken = "";
    public String umidToken = "";
    public String clientKey = "";

    @Override
    public String toString() {
        return "TokenResult{apdid=" + apdid + ", apdidToken=" + apdidToken + ", umidToken=" + umidToken + "}";
    }
}
