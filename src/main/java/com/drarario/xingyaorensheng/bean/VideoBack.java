/*
 * Describes one short drama as listed by the server, and Gson fills its public fields. It also
 * carries client-only state such as ListType, isSelected and checked that the JSON does not
 * supply. It is Serializable, and its nested label beans, its RoleDTO list and the VideoDetailBack
 * fee bean it refers to are Serializable too, so an instance can be passed whole through Java
 * serialization. The four string constants name charge modes that code can compare against.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public  class VideoBack implements Serializable {

    /**
     * Plain string constants; they are static, so Gson and Java serialization do not treat them as
     * instance data.
     */
    public static final String FREE_EPISODE="FREE_EPISODE";
    public static final String UNLOCK_ALL="UNLOCK_ALL";
    public static final String UNLOCK_ONE="UNLOCK_ONE";
    public static final String CUSTOMIZE="CUSTOMIZE";

    @SerializedName("area")
    public String area;
    @SerializedName("collectNum")
    public int collectNum;
    @SerializedName("id")
    public int id;
    @SerializedName("isComplete")
    public int isComplete;
    /**
     * Starts as an empty string, which Gson keeps when the key is missing because it runs the
     * no-arg constructor first; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("name")
    public String name="";
    @SerializedName("cover")
    public String cover;
    @SerializedName("url")
    public String url;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("desc")
    public String desc;
    @SerializedName("type")
    public String type;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("totalEpisode")
    public int totalEpisode;
    @SerializedName("classify")
    public String classify;
    @SerializedName("year")
    public String year;
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("rank")
    public int rank;

    //历史观看到第几集
    @SerializedName("historyEpisode")
    public String historyEpisode;

    //短剧阶梯收费等级
    @SerializedName("shortFee")
    public VideoDetailBack.ShortFeeBean shortFee;

    //短剧标签
    @SerializedName("labelList")
    public List<LabelListBean> labelList;

    //排行榜字段
    public int ListType;//榜单类型
    @SerializedName("sort")
    public int sort;// 排序
    /**
     * Same default rule as name: empty when the key is absent, null when the JSON sends null.
     */
    @SerializedName("filings")
    public String filings="";// 备案编号
    @SerializedName("source")
    public String source;// 第三方平台短剧id
    @SerializedName("hotSreachNum")
    public int hotSreachNum;//热搜值
    @SerializedName("hotNum")
    public int hotNum;// 热度
    @SerializedName("playTotalNum")
    public int playTotalNum;// 历史总播放量
    @SerializedName("totalPlay")
    public int totalPlay;// 总播放量
    @SerializedName("totalShareNum")
    public int totalShareNum;// 分享量
    @SerializedName("totalPraise")
    public int totalPraise;// 点赞量
    @SerializedName("rankNum")
    public int rankNum;// 排序值
    @SerializedName("totalCollect")
    public int totalCollect;  //总收藏量


    @SerializedName("playNum")
    public int playNum;//播放量


    /**
     * Reuses the role type from VideoIntroduceBack so the same role objects can move between the
     * two beans.
     */
    @SerializedName("roleList")
    public List<VideoIntroduceBack.RoleDTO> roleList;

    /**
     * Not annotated, so it keeps its false default unless a JSON key named isSelected is present
     * or the client sets it.
     */
    public boolean isSelected;

    /**
     * Label entries, also reused by VideoDetailBack.labelRVO; the nested function list is bound to
     * the key LabelFuncitonList exactly as spelled.
     */
    public static class LabelListBean implements Serializable{

        @SerializedName("name")
        public String name;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public String id;
        @SerializedName("weight")
        public int weight;
        @SerializedName("flag")
        public String flag;
        @SerializedName("LabelFuncitonList")
        public List<LabelFunctionBean> LabelFuncitonList;
    }

    public static class LabelFunctionBean implements Serializable{

        @SerializedName("flag")
        public String flag;
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        /**
         * task_num is a String, so any numeric use needs parsing by the caller.
         */
        @SerializedName("task_num")
        public String task_num;
    }

    /**
     * Unlike VideoDetailBack.ShortFeeBean, this one is not Serializable; the shortFee field above
     * uses the VideoDetailBack type.
     */
    public static class ShortFeeBean{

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
     * Private with a getter and setter, separate from isSelected; Gson still reads and writes it
     * under the key checked because it is a non-transient field.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
