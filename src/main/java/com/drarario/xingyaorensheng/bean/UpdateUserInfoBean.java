/*
 * Four string fields that Gson maps to nickName, sex, avatar and birthday. With Gson's default
 * settings, fields left null are skipped when the object is written as JSON, and toString quotes
 * each value.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoBean {
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("sex")
    public String sex;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;

    @Override
    public String toString() {
        return "UpdateUserInfoBean{" +
                "nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
