/*
 * Purchase request body sent under the keys allUnlock, episodeIndex, payTypeEnum and shortId.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class BuyBodyBean {
    /**
     * Wraps allUnlock and shortId in quotes even though they are a boolean and an int, so they
     * print as 'true' and '5'. payTypeEnum, a String, prints bare.
     */
    @Override
    public String toString() {
        return "BuyBodyBean{" +
                "allUnlock='" + allUnlock + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", payTypeEnum=" + payTypeEnum +
                ", shortId='" + shortId + '\'' +
                '}';
    }

    @SerializedName("allUnlock")
    public boolean allUnlock;
    @SerializedName("episodeIndex")
    public String episodeIndex;
    @SerializedName("payTypeEnum")
    public String payTypeEnum;//支付方式

    @SerializedName("shortId")
    public int shortId;
}
