// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth.smsauth;

/** The SMS-code page's look; this stand-in runs no SMS node, so nothing is set on it. */
public class AlicomFusionVerifyCodeView {
}
