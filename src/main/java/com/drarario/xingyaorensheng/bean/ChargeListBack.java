/*
 * Gson bean for one charge record. Most values, amounts and times included, arrive as strings.
 * duration and shortSubIndex are ints and isAllUnlock is a boolean, so each defaults to 0 or false
 * when its JSON key is absent.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class ChargeListBack {
    @SerializedName("id")
    public String id;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("payName")
    public String payName;
    @SerializedName("payAmount")
    public String payAmount;
    @SerializedName("amount")
    public String amount;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("time")
    public String time;
    @SerializedName("payMethod")
    public String payMethod;
    @SerializedName("duration")
    public int duration;

    @SerializedName("shortName")
    public String shortName;
    @SerializedName("vipName")
    public String vipName;
    @SerializedName("isAllUnlock")
    public boolean isAllUnlock;
    @SerializedName("shortSubIndex")
    public int shortSubIndex;
}
