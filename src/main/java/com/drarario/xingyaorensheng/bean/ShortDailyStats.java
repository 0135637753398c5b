/*
 * Lombok data holder for one day's view, like and share counts.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ShortDailyStats {
    private Long statsId;


    private Long statDate; // 统计日期

    private long views; // 日播放量
    private int likes; // 日点赞
    private int shares; // 日转发

    private Long paidViews;


    /**
     * Fills only date and views; likes and shares stay 0, and the Long fields stay null.
     */
    public ShortDailyStats(Long statDate, int viewCount) {
        this.statDate=statDate;
        this.views=viewCount;
    }
}
