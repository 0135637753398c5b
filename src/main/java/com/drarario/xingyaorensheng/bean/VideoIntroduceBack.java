/*
 * Gson target for a drama's introduction. Score, star, watch and director are plain strings.
 * roleList holds RoleDTO entries that VideoBack, VideoDetailBack and VideoModel also use.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoIntroduceBack {

    @SerializedName("score")
    public String score;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("star")
    public String star;
    @SerializedName("watch")
    public String watch;
    @SerializedName("director")
    public String director;
    @SerializedName("id")
    public int id;
    @SerializedName("cover")
    public String cover;
    @SerializedName("name")
    public String name;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("classify")
    public String classify;
    @SerializedName("area")
    public String area;
    @SerializedName("year")
    public String year;
    @SerializedName("filings")
    public String filings;

    /**
     * Null when the key is absent, so callers should check before iterating.
     */
    @SerializedName("roleList")
    public List<RoleDTO> roleList;

    /**
     * Serializable so that beans holding role lists can be passed through Java serialization.
     */
    public static class RoleDTO implements java.io.Serializable {

        @SerializedName("labelName")
        public String labelName;
        @SerializedName("roleId")
        public String roleId;
        @SerializedName("roleName")
        public String roleName;
    }
}
