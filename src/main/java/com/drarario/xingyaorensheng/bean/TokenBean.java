/*
 * Carries nine values that Gson maps to and from the camel-case keys shown. resourceOwnerId,
 * durationSeconds and ownerId are ints, so they are 0 when unset or absent from JSON. The string
 * fields stay null.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBean {

    @SerializedName("bundleId")
    public String bundleId;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("packageSign")
    public String packageSign;
    @SerializedName("platform")
    public String platform;
    @SerializedName("resourceOwnerAccount")
    public String resourceOwnerAccount;
    @SerializedName("resourceOwnerId")
    public int resourceOwnerId;
    @SerializedName("durationSeconds")
    public int durationSeconds;
    @SerializedName("ownerId")
    public int ownerId;
    @SerializedName("schemeCode")
    public String schemeCode;

    @Override
    public String toString() {
        // Prints every field, but durationSeconds and ownerId come right after bundleId, so the
        // output order differs from the declaration order.
        return "TokenBean{" +
                "bundleId='" + bundleId + '\'' +
                ", durationSeconds=" + durationSeconds +
                ", ownerId=" + ownerId +
                ", packageName='" + packageName + '\'' +
                ", packageSign='" + packageSign + '\'' +
                ", platform='" + platform + '\'' +
                ", resourceOwnerAccount='" + resourceOwnerAccount + '\'' +
                ", resourceOwnerId=" + resourceOwnerId +
                ", schemeCode='" + schemeCode + '\'' +
                '}';
    }
}
