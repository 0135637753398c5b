package com.drarario.xingyaorensheng.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Income fields stay null until set, while every count is a primitive long that defaults to 0.
 */
@Getter
@Setter
public class ShortDailyStatsInfo {
    private long statDate;     // 统计日期
    private long shortId;         // 关联的短剧ID

    // 基础指标
    private long views;           // 日播放量
    private long likes;           // 日点赞量
    private long shares;          // 日转发量

    // 收益相关
    private BigDecimal vipDailyIncome;        // VIP内容收益
    private BigDecimal adDailyIncome;         // 广告日收益
    private BigDecimal generalDailyIncome;    // 普通会员收益
    private long paidViews;           // 付费观看量
    private long vipPaidViews;        // VIP内容付费量
    private long generalPaidViews;    // 普通会员付费量
    private long vipViews;            // vip账号观影量
    private long generalViews;        // 普通账号观影量
}
