/*
 * Gson maps platform settings into this class, and it defines its own equality. equals compares a
 * fixed set of fields: strings through the null-safe isSame helper, primitives with !=. hashCode
 * feeds the same set into Arrays.hashCode, so equal objects always hash alike. customerType,
 * customerUrl and shareImg are left out of both methods, so two records that differ only in those
 * fields compare equal. A field added to one method must be added to the other, or the equals and
 * hashCode contract breaks.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class PlatFormBack implements Serializable {

    /**
     * Null-safe string comparison: two nulls count as equal, one null against a value counts as
     * unequal, and otherwise String.equals decides; for example, isSame(null, "a") is false and
     * isSame(null, null) is true.
     */
    private boolean isSame(String a, String b){
        if((a == null)&&(b == null))
            return true;
        if((a == null)&&(b != null))
            return false;
        if((a != null)&&(b == null))
            return false;
        return a.equals(b);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check, rather than instanceof, means an instance of a subclass never equals
        // a plain PlatFormBack.
        if (o == null || getClass() != o.getClass()) return false;
        PlatFormBack that = (PlatFormBack) o;

        // Each check returns false at the first mismatch, so later fields are only compared once
        // all earlier ones match.
        if(isSame(this.createBy, that.createBy) == false) return false;
        if(isSame(this.createTime, that.createTime) == false) return false;
        if(isSame(this.customer, that.customer) == false) return false;
        if(isSame(this.customerImg, that.customerImg) == false) return false;
        if(isSame(this.filing, that.filing) == false) return false;
        if(isSame(this.logo, that.logo) == false) return false;
        if(isSame(this.name, that.name) == false) return false;
        if(isSame(this.updateBy, that.updateBy) == false) return false;
        if(isSame(this.updateTime, that.updateTime) == false) return false;
        if(isSame(this.versionInfo, that.versionInfo) == false) return false;
        if(isSame(this.vipImg, that.vipImg) == false) return false;
        if(isSame(this.welfareImg, that.welfareImg) == false) return false;
        if(isSame(this.shareUrl, that.shareUrl) == false) return false;
        if(isSame(this.startUpImg, that.startUpImg) == false) return false;
        if(isSame(this.rankImg, that.rankImg) == false) return false;
        if(isSame(this.filingUrl, that.filingUrl) == false) return false;
        // The boolean and int fields are primitives, so != compares their values directly.
        if (deleteFlag != that.deleteFlag) return false;
        if (id != that.id) return false;

        if (vipEnabled != that.vipEnabled) return false;
        if (welfareEnabled != that.welfareEnabled) return false;
        if (accountEnabled != that.accountEnabled) return false;
        if (oneKeyEnabled != that.oneKeyEnabled) return false;
        return smsEnabled == that.smsEnabled;
    }

    @Override
    public int hashCode() {
        // The primitives are boxed into the Object array, and a null string adds 0 to the hash;
        // the fields are the same ones equals checks.
        return Arrays.hashCode(new Object[]{createBy, createTime, customer, customerImg, filing, logo, name,
                updateBy, updateTime, versionInfo, vipImg, welfareImg, shareUrl, startUpImg, rankImg, filingUrl,
                deleteFlag, id, vipEnabled, welfareEnabled, accountEnabled, oneKeyEnabled, smsEnabled});
    }

    /**
     * createBy : string
     * createTime : string
     * customer : 客服电话
     * customerImg : 客服二维码
     * customerType : 0
     * customerUrl : string
     * deleteFlag : true
     * filing : 备案
     * filingUrl : string
     * id : 0
     * logo : logo
     * name : name
     * rankImg : string    排行榜icon
     * shareImg : string  分享图片
     * shareUrl : string  分享链接
     * startUpImg : string
     * updateBy : string
     * updateTime : string
     * versionInfo : string
     * vipImg : VIPicon
     * welfareImg : 福利icon
     */

    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("customer")
    public String customer;
    @SerializedName("customerImg")
    public String customerImg;
    @SerializedName("customerType")
    public int customerType;
    @SerializedName("customerUrl")
    public String customerUrl;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("filing")
    public String filing;
    @SerializedName("filingUrl")
    public String filingUrl;
    @SerializedName("id")
    public int id;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("rankImg")
    public String rankImg;
    @SerializedName("shareImg")
    public String shareImg;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("startUpImg")
    public String startUpImg;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("versionInfo")
    public String versionInfo;
    @SerializedName("vipImg")
    public String vipImg;
    @SerializedName("welfareImg")
    public String welfareImg;

    //0 closed and 1 opened
    @SerializedName("vipEnabled")
    public int vipEnabled = 1;
    /**
     * Since the class has an implicit no-arg constructor, Gson runs these initializers, so any
     * switch missing from the response stays at 1.
     */
    @SerializedName("welfareEnabled")//是否开启福利
    public int welfareEnabled = 1;
    @SerializedName("accountEnabled")
    public int accountEnabled = 1;
    @SerializedName("oneKeyEnabled")
    public int oneKeyEnabled = 1;
    @SerializedName("smsEnabled")
    public int smsEnabled = 1;
}
