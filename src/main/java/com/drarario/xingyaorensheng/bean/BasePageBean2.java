/*
 * Paged request body whose condition is a plain int, sent beside pageNum and pageSize.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class BasePageBean2 {
    @SerializedName("condition")
    public int condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
}
