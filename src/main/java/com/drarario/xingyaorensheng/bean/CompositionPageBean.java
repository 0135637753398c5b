package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class CompositionPageBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public String toString() {
        // Prints "null" when condition is null, because condition is concatenated directly
        // rather than having toString() called on it.
        return "CheckTypePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * lid and rid are Integer, so they stay null when absent instead of defaulting to 0.
     */
    public static class ConditionBean {
        @SerializedName("lid")
        public Integer lid;
        @SerializedName("rid")
        public Integer rid;
        @SerializedName("actName")
        public String actName;
    }
}
