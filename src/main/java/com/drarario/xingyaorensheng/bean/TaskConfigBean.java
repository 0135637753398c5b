/*
 * Gson-mapped tree of ad task configuration: a task holds ad types, each ad type holds ad pages,
 * and each page holds user entries. Every field binds to its same-named JSON key, and because
 * nothing initialises the lists, each list stays null when its key is absent.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskConfigBean {

    @SerializedName("id")
    public int id;
    @SerializedName("flag")
    public String flag;
    @SerializedName("name")
    public String name;

    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    public static class AdTypeConfigListDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("flag")
        public String flag;
        @SerializedName("name")
        public String name;
        /**
         * isEnabled is an int rather than a boolean, so the JSON carries a number here; this class
         * defines no meaning for particular values.
         */
        @SerializedName("isEnabled")
        public int isEnabled;

        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;

        public static class AdPageConfigListDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("flag")
            public String flag;
            @SerializedName("name")
            public String name;
            /**
             * The pages are kept in the JSON order; nothing in this class sorts them by this
             * value.
             */
            @SerializedName("sort")
            public int sort;

            @SerializedName("userList")
            public List<UserListDTO> userList;

            public static class UserListDTO {
                @SerializedName("id")
                public int id;
                @SerializedName("userPageId")
                public int userPageId;
                @SerializedName("type")
                public int type;
                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;
            }
        }
    }
}
