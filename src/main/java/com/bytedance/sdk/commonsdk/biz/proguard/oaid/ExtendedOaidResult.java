package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

/**
 * An OAID result that also carries the vendor's extra info (the HMS id-service version code),
 * which is stored with the cached OAID model.
 */
public class ExtendedOaidResult extends OaidResult {
    public Long extraInfo;

    @Override
    public String toString() {
        return "ExtendedOaidResult{id=" + this.id + ", limitAdTracking=" + this.limitAdTracking + ", extraInfo=" + this.extraInfo + "}";
    }
}
