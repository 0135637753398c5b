/*
 * Gson maps a recommendation group into this class, together with its nested sub-entries. The
 * group id is an int while each sub-entry id is a String, so the two are not directly comparable.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendListBack {
    @SerializedName("id")
    public int id;
    @SerializedName("cover")
    public String cover;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("sort")
    public int sort;
    /**
     * Stays null when the response has no "recommendSubList" key, so callers iterating it need a
     * null check.
     */
    @SerializedName("recommendSubList")
    public List<RecommendSubListBack> recommendSubList;

    public static class RecommendSubListBack{
        @SerializedName( "cover")
        public String cover;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        /**
         * A separate int from the String id above; the two come from different JSON keys.
         */
        @SerializedName("recommendSubId")
        public int recommendSubId;
        @SerializedName("sort")
        public int sort;
        @SerializedName("typeId")
        public String typeId;
    }
}
