/*
 * Repeats every InvestorShort field instead of inheriting them, and adds start and filing dates,
 * today's and total revenue as strings, revenue and daily stats lists, and view counts.
 */
package com.drarario.xingyaorensheng.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class InvestorShortDetail {
    private Long shortId;
    private String cover;
    private String name;
    private String investorName;
    private Date putOnTime;
    private Date takeOffTime;
    private Date startDate;
    private Date filingDate;
    private BigDecimal incomeRatio;
    private int totalEpisode;
    private String director;
    private String star;

    private String todayRevenue;
    private String totalRevenue;
    List<ShortRevenueStats> revenueStats;

    List<ShortDailyStatsInfo> stats;
    /**
     * These are primitive, unlike InvestorInfo's Long views, so an unset count is 0 rather than
     * null.
     */
    private int todayViews;
    private int totalViews;
}
