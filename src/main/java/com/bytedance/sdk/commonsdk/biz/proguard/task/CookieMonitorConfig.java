package com.bytedance.sdk.commonsdk.biz.proguard.task;

/**
 * Which cookie the network layer watches: its name, the domain it belongs to, and the cookie text
 * and Set-Cookie header last seen for it (reported when a request to the domain lacks it).
 */
public final class CookieMonitorConfig {
    public String cookieName;
    public Object domain;
    public Object cookieText;
    public Object setCookie;
}
