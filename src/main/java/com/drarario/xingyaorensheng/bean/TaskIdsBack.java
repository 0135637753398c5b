/*
 * Gson-mapped task record with the same top-level keys as the task config. Each of its ad types
 * carries two lists: sub-ad entries with a url, raw params and show/click counters, and page
 * entries with an int type and a string value. Every field binds to its same-named JSON key, and
 * lists stay null when their key is missing.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskIdsBack {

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


        @SerializedName("adTypeSubAdListConfig")
        public List<adTypeSubAdListConfigDTO> adTypeSubAdListConfig;

        public static class adTypeSubAdListConfigDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("adTypeSubId")
            public int adTypeSubId;
            @SerializedName("url")
            public String url;

            /**
             * params stays a raw string; this class does not parse any structure inside it.
             */
            @SerializedName("params")
            public String params;

            @SerializedName("show")
            public int show;
            @SerializedName("click")
            public int click;
        }


        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;

        public static class AdPageConfigListDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("flag")
            public String flag;
            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public int type;
            @SerializedName("value")
            public String value;
        }
    }
}
