/*
 * Holds one entry of an about-list response as Gson reads it. Each public field is filled from the
 * JSON key in its @SerializedName annotation. id is an int, and every other field, the timestamps
 * included, is kept as a raw String.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class AboutListBack {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("flag")
    public String flag;
    @SerializedName("url")
    public String url;
    @SerializedName("content")
    public String content;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("deleteFlag")
    public String deleteFlag;
}
