/*
 * Gson target for one recommended drama, with only the list-level fields. isComplete, totalEpisode
 * and playNum are ints that read 0 when absent.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class VideoDetailRecommendBack {

    @SerializedName("isComplete")
    public int isComplete;
    @SerializedName("name")
    public String name;
    @SerializedName("cover")
    public String cover;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("classify")
    public String classify;
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("playNum")
    public int playNum;//播放量


}
