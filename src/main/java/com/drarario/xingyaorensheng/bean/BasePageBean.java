/*
 * Paged request body that Gson writes as condition, pageNum and pageSize keys, with condition
 * nested as an object of two int fields, type and mode. Both toString methods concatenate fields
 * directly, so a null condition prints as "null".
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class BasePageBean {
    @Override
    public String toString() {
        return "BasePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {
        @Override
        public String toString() {
            return "ConditionBean{" +
                    "type=" + type +
                    ", mode=" + mode +
                    '}';
        }

        /**
         * Unset ints stay 0 and are still sent, since Gson writes primitive fields.
         */
        @SerializedName("type")
        public int type;
        @SerializedName("mode")
        public int mode;
    }
}
