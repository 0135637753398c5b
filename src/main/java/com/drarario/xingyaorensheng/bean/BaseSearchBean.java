/*
 * Paged search body; condition carries a typeId and a value string, and Gson writes it as a nested
 * object beside pageNum and pageSize.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class BaseSearchBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("value")
        public String value;
    }
}
