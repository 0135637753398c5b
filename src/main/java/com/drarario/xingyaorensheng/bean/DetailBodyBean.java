/*
 * Detail request body; Gson writes id, typeId, playerId, source, episodeId, episodeIndex and
 * userId under keys of the same names.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class DetailBodyBean {
    @SerializedName("id")
    public int id;
        @SerializedName("typeId")
    public String typeId;
    @SerializedName("playerId")
    public String playerId;
    /**
     * Starts at 0, so a body built without setting source sends 0.
     */
    @SerializedName("source")
    public int source = 0;
    @SerializedName("episodeId")
    public String episodeId;
    @SerializedName("episodeIndex")
    public String episodeIndex;
    @SerializedName("userId")
    public String userId;

    @Override
    public String toString() {
        // Quotes the string fields and prints id and source bare, so a null string shows as
        // 'null'.
        return "DetailBodyBean{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                ", playerId='" + playerId + '\'' +
                ", source=" + source +
                ", episodeId='" + episodeId + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
