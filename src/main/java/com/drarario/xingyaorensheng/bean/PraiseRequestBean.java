/*
 * Request body whose field id is sent under the JSON key "movieId"; the other fields use their own
 * names as keys.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class PraiseRequestBean {
    @SerializedName("action")
    public int action;
    @SerializedName("movieId")
    public int id;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("source")
    public int source;

    /**
     * Prints the Java field name, so the value shows as "id=5", not "movieId=5"; typeId is quoted,
     * and a null typeId shows as 'null'.
     */
    @Override
    public String toString() {
        return "PraiseRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", episodeIndex=" + episodeIndex +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                '}';
    }
}
