package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the invite, commission and income records.
 */
public class InviteDetailBean {
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("cover")
    public String cover;
    @SerializedName("time")
    public String time;
    @SerializedName("title")
    public String title;
    /**
     * Numeric text; callers parse it with Double.parseDouble.
     */
    @SerializedName("amount")
    public String amount;
    /**
     * "ADD" for income; anything else is shown as an outgoing amount.
     */
    @SerializedName("operationEnum")
    public String operationEnum;
    /**
     * 1 is a direct invite; any other level an indirect one.
     */
    @SerializedName("level")
    public int level;
}
