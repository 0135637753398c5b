/*
 * Gson target for praise and collect state; the counts start at 0 and both flags at false when the
 * keys are absent.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class PraiseBack {
    @SerializedName("total")
    public int total = 0;
    @SerializedName("collectNum")
    public int collectNum = 0;
    @SerializedName("shareNum")
    public int shareNum = 0;
    /**
     * JSON key "praise" maps to the field isPraise.
     */
    @SerializedName("praise")
    public boolean isPraise;
    @SerializedName("collect")
    public boolean isCollect;
}
