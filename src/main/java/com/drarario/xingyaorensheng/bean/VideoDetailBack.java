/*
 * Gson target for the detail of one drama. It holds the current, previous and next episodes, the
 * full episode list, the available player sources, the fee tiers, labels and roles. All nested
 * types are Serializable, so the whole detail can be carried through Java serialization. The three
 * single-episode types share the same four fields (id, episode, url, lock) but are distinct
 * classes, so one cannot be assigned to another.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoDetailBack implements Serializable {

    @SerializedName("area")
    public String area;
    /**
     * Null when the JSON omits it, so callers must check before reading url or lock.
     */
    @SerializedName("currentEpisode")
    public CurrentEpisodeDTO currentEpisode;
    @SerializedName("filings")
    public String filings;
    @SerializedName("id")
    public int id;
    @SerializedName("isComplete")
    public int isComplete;
    @SerializedName("name")
    public String name;
    @SerializedName("cover")
    public String cover;
    @SerializedName("url")
    public String url;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("desc")
    public String desc;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("classify")
    public String classify;
    @SerializedName("year")
    public String year;
    /**
     * Each entry's lock flag is a primitive boolean, so a missing key reads as unlocked (false).
     */
    @SerializedName("episodeList")
    public List<EpisodeListDTO> episodeList;
    @SerializedName("previousEpisode")
    public PreviousEpisodeDTO previousEpisode;
    @SerializedName("nextEpisode")
    public NextEpisodeDTO nextEpisode;
    /**
     * Player sources; each SourceDTO also carries a client-side selection flag.
     */
    @SerializedName("moviePlayerList")
    public List<SourceDTO> moviePlayerList;

    @SerializedName("playerId")
    public int playerId;
    @SerializedName("thirdPlayId")
    public int thirdPlayId;
    /**
     * An int here, while VideoBack.source is a String, so the same JSON value binds differently in
     * the two beans.
     */
    @SerializedName("source")
    public int source;

    /**
     * Uses this file's Serializable ShortFeeBean; VideoBack.shortFee points to the same type.
     */
    @SerializedName("shortFee")
    public ShortFeeBean shortFee;

    /**
     * Labels reuse VideoBack.LabelListBean but are read from the key labelRVO.
     */
    @SerializedName("labelRVO")
    public List<VideoBack.LabelListBean> labelRVO;

    @SerializedName("roleList")
    public List<VideoIntroduceBack.RoleDTO> roleList;


    /**
     * isSelect is public and also has a getter and setter; Gson reads and writes it under the key
     * isSelect if present.
     */
    public static class SourceDTO implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("moviePlayerName")
        public String moviePlayerName;
        @SerializedName("typeId")
        public String typeId;
        @SerializedName("episodeTotal")
        public int episodeTotal;
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * freeEpisode is an int and reads 0 when absent; unlockOne and unlockAll are strings.
     */
    public static class ShortFeeBean implements Serializable {

        @SerializedName("unlockOne")
        public String unlockOne;
        @SerializedName("freeEpisode")
        public int freeEpisode;
        @SerializedName("unlockAll")
        public String unlockAll;
        /**
         * The Java name episode reads the JSON key shortId.
         */
        @SerializedName("shortId")
        public String episode;
    }


    /**
     * Entries of episodeList, shaped like CurrentEpisodeDTO, PreviousEpisodeDTO and
     * NextEpisodeDTO.
     */
    public static class EpisodeListDTO implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("episode")
        public String episode;
        @SerializedName("url")
        public String url;
        @SerializedName("lock")
        public boolean lock;


    }

    public static class CurrentEpisodeDTO implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("episode")
        public String episode;
        @SerializedName("url")
        public String url;
        @SerializedName("lock")
        public boolean lock;
    }


    /**
     * Null when the JSON has no previousEpisode key.
     */
    public static class PreviousEpisodeDTO implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("episode")
        public String episode;
        @SerializedName("url")
        public String url;
        @SerializedName("lock")
        public boolean lock;
    }

    /**
     * Null when the JSON has no nextEpisode key.
     */
    public static class NextEpisodeDTO implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("episode")
        public String episode;
        @SerializedName("url")
        public String url;
        @SerializedName("lock")
        public boolean lock;
    }


}
