/*
 * Paged filter body; condition carries five string filters that Gson writes as a nested object
 * beside pageNum and pageSize.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class CheckTypePageBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public String toString() {
        // Plain concatenation prints "null" when condition is null, where condition.toString()
        // would throw NullPointerException.
        return "CheckTypePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    public static class ConditionBean {
        /**
         * Wraps each filter in single quotes, so a null filter prints as 'null' and the output
         * shows which filters were set.
         */
        @Override
        public String toString() {
            return "ConditionBean{" +
                    "classify='" + classify + '\'' +
                    ", region='" + region + '\'' +
                    ", typeId='" + typeId + '\'' +
                    ", year='" + year + '\'' +
                    ", sreecnTypeEnum='" + sreecnTypeEnum + '\'' +
                    '}';
        }

        @SerializedName("classify")
        public String classify;
        @SerializedName("region")
        public String region;
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("year")
        public String year;
        /**
         * The JSON key is spelled sreecnTypeEnum, so whatever reads this body must use that exact
         * spelling.
         */
        @SerializedName("sreecnTypeEnum")
        public String sreecnTypeEnum;
    }
}
