/*
 * LitePal-persisted watch record for a video, holding a business id, a video id and the watched
 * duration. Extending LitePalSupport lets instances be saved and queried as table rows through its
 * inherited calls.
 */
package com.drarario.xingyaorensheng.database;

import org.litepal.crud.LitePalSupport;

public class VideoRecord extends LitePalSupport {
    private int id;
    //[业务id]
    private long otherId;

    //[视频Id]
    private long videoId;
    //[观看记录]
    private long duration;

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public long getOtherId() {
        return otherId;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOtherId(long otherId) {
        this.otherId = otherId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
