/*
 * Three-level category tree read by Gson. A CheckTypeBack holds ChildrenDTO entries, which in turn
 * hold ChildrenBean entries, and each level has id, name, parentId, weight and sort. The top and
 * bottom levels also carry an isSelect flag with no @SerializedName. Gson still maps that flag
 * from a JSON key named isSelect and otherwise leaves it false.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckTypeBack {
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect;

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("parentId")
    public String parentId;
    @SerializedName("weight")
    public int weight;
    @SerializedName("sort")
    public int sort;
    /**
     * Null when the JSON has no children key, so code that iterates it needs a null check.
     */
    @SerializedName("children")
    public List<ChildrenDTO> children;



    public static class ChildrenDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("parentId")
        public String parentId;
        @SerializedName("weight")
        public int weight;
        @SerializedName("sort")
        public int sort;
        /**
         * Same as the top level: null when the key is absent.
         */
        @SerializedName("children")
        public List<ChildrenBean> children;


        public static class ChildrenBean {
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public boolean isSelect;
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("parentId")
            public String parentId;
            @SerializedName("weight")
            public int weight;
            @SerializedName("sort")
            public int sort;
        }
    }
}
