// Stand-in for ByteDance AppLog (Rangers analytics SDK), written for this build.
package com.bytedance.applog.oneid;

/** Result of binding ids to the OneID: the ssid, and the ids that failed to bind (both may be null). */
public class IDBindResult {
    public final String ssid;
    public final String failedIdList;

    public IDBindResult(String ssid, String failedIdList) {
        this.ssid = ssid;
        this.failedIdList = failedIdList;
    }

    @Override
    public String toString() {
        return "IDBindResult{ssid=" + ssid + ", failedIdList=" + failedIdList + "}";
    }
}
