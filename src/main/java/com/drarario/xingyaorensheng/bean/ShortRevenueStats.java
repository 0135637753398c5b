/*
 * Lombok data holder pairing a day with its earnings; this two-field constructor is the only one,
 * so statsId starts null.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.Data;

@Data
public class ShortRevenueStats {
    private Long statsId;


    private long earningDate; // 统计日期

    private long dailyEarnings; // 日收益


    public ShortRevenueStats(long earningDate, long earnings) {
        this.earningDate=earningDate;
        this.dailyEarnings=earnings;
    }
}
