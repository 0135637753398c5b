/*
 * Gson mapping of one search record, identified by movieId, movieName and typeId.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class SearchRecordBean {

    @SerializedName("movieId")
    public String movieId;
    @SerializedName("movieName")
    public String movieName;
    @SerializedName("typeId")
    public String typeId;

    /**
     * Quotes each string value, so a null field prints as movieId='null'.
     */
    @Override
    public String toString() {
        return "SearchRecordBean{" +
                "movieId='" + movieId + '\'' +
                ", movieName='" + movieName + '\'' +
                ", typeId='" + typeId + '\'' +
                '}';
    }
}
