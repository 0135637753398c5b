/*
 * Describes one short for an investor: cover, names, put-on and take-off times, income ratio,
 * episode count, director and star.
 */
package com.drarario.xingyaorensheng.bean;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class InvestorShort {
    private Long shortId;
    private String cover;
    private String name;
    private String investorName;
    private Date putOnTime;
    private Date takeOffTime;
    /**
     * BigDecimal keeps the ratio exact.
     */
    private BigDecimal incomeRatio;
    private int totalEpisode;
    private String director;
    private String star;
}
