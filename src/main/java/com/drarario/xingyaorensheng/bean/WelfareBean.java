/*
 * Gson data holder for a reward task group. The outer object carries reward amounts and progress
 * counters, and nests a list of task steps and a list of short entries. Every class involved
 * implements Serializable, so the whole tree can pass through Java serialization.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WelfareBean implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("isDone")
    public boolean isDone;

    @SerializedName("rewardCash")
    public String rewardCash;

    @SerializedName("finishProgress")
    public int finishProgress;

    @SerializedName("extraReached")
    public int extraReached;

    @SerializedName("flag")
    public String flag;

    @SerializedName("extraProgress")
    public int extraProgress;

    @SerializedName("name")
    public String name;

    @SerializedName("extraNum")
    public int extraNum;

    /**
     * Declared as ArrayList, which is itself Serializable, so the field survives serialization. A
     * missing key leaves it null rather than empty.
     */
    @SerializedName("shortList")
    public ArrayList<ShortBean> shortList;

    @SerializedName("rewardCoin")
    public String rewardCoin;

    @SerializedName("taskList")
    public ArrayList<TaskBean> taskList;

    @SerializedName("taskNum")
    public String taskNum;

    public static class TaskBean implements Serializable {
        @SerializedName("isReceive")
        public boolean isReceive;
        @SerializedName("number")
        public int number;
        @SerializedName("configId")
        public int configId;
        @SerializedName("isDone")
        public boolean isDone;
        @SerializedName("rewardNum")
        public int rewardNum;

        /**
         * taskNum is an int here but a String on the outer bean, so the two values need different
         * handling.
         */
        @SerializedName("taskNum")
        public int taskNum;
        @SerializedName("start")
        public int start;
    }

    public static class ShortBean implements Serializable {
        @SerializedName("cover")
        public String cover;
        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public int id;
    }
}
