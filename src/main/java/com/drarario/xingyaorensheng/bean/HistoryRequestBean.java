/*
 * Request body that Gson serializes to report viewing of one title: its id and typeId, the
 * episode, and the seconds watched.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class HistoryRequestBean {
    @Override
    public String toString() {
        // String fields are quoted and numbers left bare, e.g. id=5, typeId='1', episode='3',
        // watchDuration=12.
        return "HistoryRequestBean{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                ", episode='" + episode + '\'' +
                ", watchDuration=" + watchDuration +
                '}';
    }

    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("episode")
    public String episode;
    /**
     * Seconds watched since the last submit.
     */
    @SerializedName("watchDuration")
    public int watchDuration;
}
