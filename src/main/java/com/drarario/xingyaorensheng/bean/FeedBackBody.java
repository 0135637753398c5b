package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Body of both feedback and cooperation requests; fields left unset are sent as null (type as 0).
 */
public class FeedBackBody {
    @SerializedName("content")
    public String content;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("type")
    public int type;
    @SerializedName("img")
    public String img;
}
