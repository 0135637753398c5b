// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import java.util.Map;

/** Whether a reward ad the app showed for an unlock earned its reward. */
public class DJXRewardAdResult {
    private final boolean verified;
    private final Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }

    public boolean isVerified() {
        return verified;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }
}
