/*
 * Serializable, Gson-mapped holder of six team statistics, all kept as strings exactly as
 * received. A hand-written toString lists every field.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStatisticBean implements Serializable {

    @SerializedName("performance")
    public String performance;

    @SerializedName("performanceTotal")
    public String performanceTotal;

    @SerializedName("todayTotal")
    public String todayTotal;

    @SerializedName("total")
    public String total;

    @SerializedName("totalCoin")
    public String totalCoin;

    @SerializedName("totalIncome")
    public String totalIncome;


    @Override
    public String toString() {
        // StringBuilder.append writes a null String as the text null; e.g. an absent totalCoin
        // renders as totalCoin=null rather than throwing.
        StringBuilder s = new StringBuilder();
        s.append("TeamStatisticBean{");
        s.append("performance=").append(performance);
        s.append(", performanceTotal=").append(performanceTotal);
        s.append(", todayTotal=").append(todayTotal);
        s.append(", total=").append(total);
        s.append(", totalCoin=").append(totalCoin);
        s.append(", totalIncome=").append(totalIncome);
        s.append("}");
        return s.toString();
    }
}
