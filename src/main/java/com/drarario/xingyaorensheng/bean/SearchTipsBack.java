/*
 * Gson target holding a single search suggestion under the "value" key.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class SearchTipsBack {
    @SerializedName("value")
    public String value;
}
