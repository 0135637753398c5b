package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class OpenVipBean {
    /**
     * Pay type name, e.g. "ALI" or "WECHAT".
     */
    @SerializedName("payTypeEnum")
    public String payTypeEnum;
    @SerializedName("vipId")
    public int vipId;
}
