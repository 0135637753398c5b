/*
 * Holds one playable video item for the client, built and updated through getters and setters
 * rather than annotated for Gson. It combines identity (id as String, videoId and espId as ints),
 * display data, counters and per-user flags such as liked, collected, locked and selected. Every
 * field except the public roleList is package-private. Outside this package they are reached only
 * through the accessors. It is Serializable, and its role list holds Serializable RoleDTO objects.
 */
package com.drarario.xingyaorensheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with null strings, zero counters and false
 * flags until setters run.
 */
public class VideoModel implements Serializable {
    /**
     * Carries the ranking list type; it pairs with rank below.
     */
    int listType;//榜单类型

    /**
     * A String identifier kept apart from the int videoId and espId, so each is set and read
     * through its own accessor.
     */
    String id;
    String title ;  //单元剧名称
    String  thumb;  //视频封面
    String  classify;   //分类
    String  filings;   //备案号
    int videoId ; //视频id
    int espId; //单元剧id
    /**
     * Boolean accessors drop the is prefix in their setters (setAd, setZan, setCollect, setLock,
     * setSelect), so bean-property tools see properties named ad, zan and so on.
     */
    boolean isAd;   //是否广告
    String  url;    //视频播放地址
    String typeId;

    int hotNum; //热搜值
    int shareNum;    //分享
    int zanNum; //点赞
    int collectNum; //收藏总数
    boolean isZan; //是否点赞了
    boolean isCollect; //是否收藏了
    int index;  //单元剧第几集
    int totalEpisode;   //单元剧总集数

    int forward;    //转发
    /**
     * isLock and isNeedToWatchExcitationAd are independent flags; setting one does not change the
     * other.
     */
    boolean isLock; //是否上锁了
    boolean isNeedToWatchExcitationAd; //是否需要观看激励视频广告
    /**
     * Used for episode selection and changed only through setSelect.
     */
    boolean isSelect; //是否选择了，选择集数专用
    int rank;//排名名次
    /**
     * Public and also exposed through getRoleList and setRoleList; both routes share the same list
     * reference.
     */
    public List<VideoIntroduceBack.RoleDTO> roleList;

    public String getClassify() {
        return classify;
    }

    public int getCollectNum() {
        return collectNum;
    }

    /**
     * Returns the desc field declared at the end of the class; it is null until setDesc is called.
     */
    public String getDesc() {
        return desc;
    }

    public int getEspId() {
        return espId;
    }

    public String getFilings() {
        return filings;
    }

    public int getForward() {
        return forward;
    }

    public int getHotNum() {
        return hotNum;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getListType() {
        return listType;
    }

    public int getRank() {
        return rank;
    }

    public List<VideoIntroduceBack.RoleDTO> getRoleList() {
        return roleList;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalEpisode() {
        return totalEpisode;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getZanNum() {
        return zanNum;
    }

    /**
     * Getter for isAd; its setter is setAd, following the boolean bean naming rule.
     */
    public boolean isAd() {
        return isAd;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isNeedToWatchExcitationAd() {
        return isNeedToWatchExcitationAd;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isZan() {
        return isZan;
    }

    /**
     * Stores the flag read back by isAd.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEspId(int espId) {
        this.espId = espId;
    }

    public void setFilings(String filings) {
        this.filings = filings;
    }

    public void setForward(int forward) {
        this.forward = forward;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setNeedToWatchExcitationAd(boolean needToWatchExcitationAd) {
        isNeedToWatchExcitationAd = needToWatchExcitationAd;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoleList(List<VideoIntroduceBack.RoleDTO> roleList) {
        this.roleList = roleList;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEpisode(int totalEpisode) {
        this.totalEpisode = totalEpisode;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Stores the flag read back by isZan; zanNum is a separate count and is not updated here.
     */
    public void setZan(boolean zan) {
        isZan = zan;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }
    /**
     * Declared after the accessors but a normal field; its position does not affect
     * initialization.
     */
    String  desc;

}
