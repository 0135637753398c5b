/*
 * Request body carrying a single adId string, written by Gson under the key adId.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class FinishWatchAdBean {
    @SerializedName("adId")
    public String adId;

    @Override
    public String toString() {
        return "FinishWatchAdBean{" +
                "adId='" + adId + '\'' +
                '}';
    }
}
