// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.api;

import java.util.Map;

/** Where and as whom tokens are requested. */
public class TokenApiConfig {
    public String hostWithPath;
    public String siteId;
    public String devInfoAppid;
    public String bindDidSpName;
    public String did;
    public String localDid;
    public Map<String, String> netClientCommonParams;
    /** The request builder for POSTs (an OkPostBuilder), or null when none is set. */
    public Object postBuilder;
}
