package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

/**
 * What one vendor OAID source answered: the id (null when the source had none) and, where the
 * source reports it, whether the user limited ad tracking.
 */
public class OaidResult {
    public String id;
    public Boolean limitAdTracking;

    @Override
    public String toString() {
        return "OaidResult{id=" + this.id + ", limitAdTracking=" + this.limitAdTracking + "}";
    }
}
