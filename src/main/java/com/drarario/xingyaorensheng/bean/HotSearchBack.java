package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One hot search word.
 */
public class HotSearchBack {
    @SerializedName("value")
    public String value;
}
