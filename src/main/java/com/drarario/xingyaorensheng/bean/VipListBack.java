/*
 * Plain Gson data holder for one membership plan entry. Each public field is filled from the JSON
 * key named in its @SerializedName, and the class has no behaviour of its own.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class VipListBack {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("label")
        public String label;
        /**
         * price and originalPrice are kept as strings exactly as sent, so any arithmetic on them
         * needs an explicit parse first.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("originalPrice")
        public String originalPrice;
        @SerializedName("duration")
        public int duration;
        @SerializedName("status")
        public int status;
        @SerializedName("sort")
        public int sort;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("isChecked")
        public boolean isChecked;

}
