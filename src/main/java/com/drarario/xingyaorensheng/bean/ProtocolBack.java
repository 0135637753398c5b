/*
 * Gson maps one protocol entry into this class: its text in content, a url, and audit fields. Keys
 * missing from the JSON leave strings null, id at 0 and deleteFlag false.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class ProtocolBack {
    @SerializedName("content")
    public String content;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("flag")
    public String flag;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("url")
    public String url;
}
