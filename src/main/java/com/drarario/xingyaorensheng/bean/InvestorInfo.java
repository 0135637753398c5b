/*
 * Carries an investor's totals of shorts, revenue and views plus per-day stats, mapped by Gson
 * through the serialized names, with Lombok @Data adding accessors, equals, hashCode and toString.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class InvestorInfo {
    @SerializedName(value = "totalShort")
    private int totalShort;
    @SerializedName(value = "todayRevenue")
    private String todayRevenue;
    // 已得分成
    @SerializedName(value = "totalRevenue")
    private String totalRevenue;
    // 可结算分成
    @SerializedName(value = "settleableRevenue")
    private String settleableRevenue;
    // 已结算分成
    @SerializedName(value = "settledRevenue")
    private String settledRevenue;

    /**
     * Gson keys this unannotated field by its own name.
     */
    List<ShortDailyStats> stats;
    @SerializedName(value = "todayViews")
    private Long todayViews;

    @SerializedName(value = "totalViews")
    private Long totalViews;
}
