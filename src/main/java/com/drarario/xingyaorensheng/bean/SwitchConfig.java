/*
 * Gson-mapped set of feature, login and payment switches plus image strings, each field bound by
 * @SerializedName to the same-named JSON key. Value equality covers every field: booleans and the
 * id are compared directly, and the three image strings go through a null-aware helper, so two
 * configs parsed from identical JSON compare equal.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SwitchConfig implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("indexTipEnabled")
    public boolean indexTipEnabled;

    @SerializedName("indexPopupEnabled")
    public boolean indexPopupEnabled;

    @SerializedName("indexSlipEnabled")
    public boolean indexSlipEnabled;

    @SerializedName("indexTipImg")
    public String indexTipImg;

    @SerializedName("welfareEnabled")
    public boolean welfareEnabled;

    @SerializedName("welfareImg")
    public String welfareImg;

    @SerializedName("vipEnabled")
    public boolean vipEnabled;

    @SerializedName("vipImg")
    public String vipImg;

    @SerializedName("payIosEnabled")
    public boolean payIosEnabled;

    @SerializedName("payAliEnabled")
    public boolean payAliEnabled;

    @SerializedName("payWxEnabled")
    public boolean payWxEnabled;

    @SerializedName("wxEnabled")
    public boolean wxEnabled;

    @SerializedName("smsEnabled")
    public boolean smsEnabled;

    @SerializedName("onekeyEnabled")
    public boolean onekeyEnabled;


    /**
     * Null-aware string comparison: true when both are null, false when exactly one is null,
     * otherwise String.equals; e.g. (null, null) gives true, (null, "a") gives false, ("a", "a")
     * gives true.
     */
    private boolean isSame(String item, String another) {
        if (item == null && another == null) {
            return true;
        }

        if (item == null && another != null) {
            return false;
        }

        if (item != null && another == null) {
            return false;
        }

        return item.equals(another);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a SwitchConfig, which keeps the relation symmetric.
        if (object == null || getClass() != object.getClass()) return false;
        final SwitchConfig that = (SwitchConfig) object;
        // Each check returns at the first differing field; the order of the checks changes only
        // how soon a mismatch exits, not the result.
        if (this.indexPopupEnabled != that.indexPopupEnabled) return false;
        if (this.indexSlipEnabled != that.indexSlipEnabled) return false;
        if (this.indexTipEnabled != that.indexTipEnabled) return false;


        if (!isSame(this.indexTipImg, that.indexTipImg)) return false;


        if (this.onekeyEnabled != that.onekeyEnabled) return false;
        if (this.smsEnabled != that.smsEnabled) return false;

        if (this.vipEnabled != that.vipEnabled) return false;
        if (!isSame(this.vipImg, that.vipImg)) return false;

        if (this.welfareEnabled != that.welfareEnabled) return false;
        if (this.payIosEnabled != that.payIosEnabled) return false;
        if (this.payAliEnabled != that.payAliEnabled) return false;
        if (this.payWxEnabled != that.payWxEnabled) return false;
        if (!isSame(this.welfareImg, that.welfareImg)) return false;


        if (this.wxEnabled != that.wxEnabled) return false;

        // The id is compared last, so two configs with identical switches and images but different
        // ids are still unequal.
        return this.id == that.id;
    }
}
