/*
 * Gson binds a version record into public fields, and the class has no methods. The JSON key
 * veriosnNum is matched with exactly that spelling. isUpdate and isForce are ints rather than
 * booleans and read 0 when the key is absent.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class VersionBack {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("version")
    public String version;
    @SerializedName("versionDesc")
    public String versionDesc;
    @SerializedName("versionRun")
    public String versionRun;
    @SerializedName("qrcode")
    public String qrcode;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("veriosnNum")
    public int veriosnNum;
    @SerializedName("packageName")
    public String packageName;
    /**
     * A numeric flag: callers compare against int values, and an absent key leaves 0.
     */
    @SerializedName("isUpdate")
    public int isUpdate;
    @SerializedName("loadUrl")
    public String loadUrl;
    @SerializedName("isForce")
    public int isForce;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
}
