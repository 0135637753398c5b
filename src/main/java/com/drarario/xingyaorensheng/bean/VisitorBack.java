/*
 * Gson data holder for a user account record as returned by the server. It carries profile, login,
 * balance and token values in public fields keyed by @SerializedName, and has no methods.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class VisitorBack {
        @SerializedName("region")
        public String region;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("remark")
        public String remark;
        @SerializedName("id")
        public int id;
        @SerializedName("userName")
        public String userName;
        @SerializedName("password")
        public String password;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("email")
        public String email;
        @SerializedName("phonenumber")
        public String phonenumber;
        @SerializedName("sex")
        public String sex;
        @SerializedName("avatar")
        public String avatar;
        /**
         * status, isDelete and isAuth arrive as strings rather than numbers or booleans, so checks
         * against them must compare string values.
         */
        @SerializedName("status")
        public String status;
        @SerializedName("isDelete")
        public String isDelete;
        @SerializedName("isAuth")
        public String isAuth;
        @SerializedName("realName")
        public String realName;
        @SerializedName("loginIp")
        public String loginIp;
        @SerializedName("loginDate")
        public String loginDate;
        /**
         * userType through goldBalance are primitive ints, so Gson needs JSON numbers for them. A
         * missing key leaves 0, which cannot be told apart from a real zero.
         */
        @SerializedName("userType")
        public int userType;
        @SerializedName("isVip")
        public int isVip;
        @SerializedName("integral")
        public int integral;
        @SerializedName("balance")
        public int balance;
        @SerializedName("goldBalance")
        public int goldBalance;
        @SerializedName("recommend")
        public String recommend;
        @SerializedName("parentRecommend")
        public String parentRecommend;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("deviceid")
        public String deviceid;
        /**
         * token, like every String field here, stays null when the response omits the key, so
         * callers must null-check it before use.
         */
        @SerializedName("token")
        public String token;

}
