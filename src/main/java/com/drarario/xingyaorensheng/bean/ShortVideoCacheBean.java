/*
 * Serializable cache entry for one short video on one page type, carrying a list of from/to number
 * ranges; getSpKey joins the video id and type id into a string key.
 */
package com.drarario.xingyaorensheng.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * getSpKey：videoid_shortVideo_typeId
 */
public class ShortVideoCacheBean implements Serializable {

    private int videoId;
    //页面类型
    private String typeId;

    /**
     * Example: videoId 12 and typeId "a" give "12_shortVideo_a"; a null typeId puts the text
     * "null" in the key.
     */
    public String getSpKey(){
        return videoId+"_shortVideo_"+typeId;
    }

    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private ArrayList<NumLockBean> lockList;

    public ArrayList<NumLockBean> getLockList() {
        return lockList;
    }

    public void setLockList(ArrayList<NumLockBean> lockList) {
        this.lockList = lockList;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String  getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * One from/to range; nothing here checks that from is not above to.
     */
    public static class NumLockBean  implements Serializable {
        private int from;
        private int to;

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }
    }
}
