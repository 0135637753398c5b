/*
 * Gson data holder for withdrawal settings and counters that overrides value equality. equals
 * compares all eight fields, using a null-safe string helper for the four text fields. hashCode
 * mixes the same eight fields, so equal objects always hash alike.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalConfig implements Serializable {

    @SerializedName("cnyRatioAmount")
    public String cnyRatioAmount;
    @SerializedName("coinRatioAmount")
    public String coinRatioAmount;
    @SerializedName("inviteCnySubsidy")
    public String inviteCnySubsidy;
    @SerializedName("inviteCoinSubsidy")
    public String inviteCoinSubsidy;
    @SerializedName("sucWithdrawalNum")
    public int sucWithdrawalNum;
    @SerializedName("dayWithdrawalNum")
    public int dayWithdrawalNum;
    @SerializedName("sucRealWithdrawalNum")
    public int sucRealWithdrawalNum;
    @SerializedName("id")
    public int id;

    /**
     * Null-safe string equality: two nulls count as equal, one null against a value is unequal,
     * and otherwise String.equals decides. For example, (null, "5") gives false while (null, null)
     * gives true.
     */
    private boolean isSame(String old, String father) {
        if (old == null && father == null) {
            return true;
        } else if (old == null && father != null) {
            return false;
        } else if (old != null && father == null) {
            return false;
        } else {
            return old.equals(father);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Using getClass rather than instanceof means a subclass instance never equals a
        // WithdrawalConfig, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        WithdrawalConfig bean = (WithdrawalConfig) o;

        if (!isSame(cnyRatioAmount, bean.cnyRatioAmount)) {
            return false;
        }

        if (!isSame(coinRatioAmount, bean.coinRatioAmount)) {
            return false;
        }

        if (!isSame(inviteCnySubsidy, bean.inviteCnySubsidy)) {
            return false;
        }

        if (!isSame(inviteCoinSubsidy, bean.inviteCoinSubsidy)) {
            return false;
        }

        if (sucWithdrawalNum != bean.sucWithdrawalNum) {
            return false;
        }

        if (dayWithdrawalNum != bean.dayWithdrawalNum) {
            return false;
        }

        if (sucRealWithdrawalNum != bean.sucRealWithdrawalNum) {
            return false;
        }

        return id == bean.id;

    }

    @Override
    public int hashCode() {
        // Classic 31-multiplier fold in the same field order as equals, with null strings
        // contributing 0. An instance with all strings null and all ints 0 hashes to 0, and one
        // whose only non-zero field is id = 7 hashes to 7.
        int result = cnyRatioAmount != null ? cnyRatioAmount.hashCode() : 0;
        result = 31 * result + (coinRatioAmount != null ? coinRatioAmount.hashCode() : 0);
        result = 31 * result + (inviteCnySubsidy != null ? inviteCnySubsidy.hashCode() : 0);
        result = 31 * result + (inviteCoinSubsidy != null ? inviteCoinSubsidy.hashCode() : 0);
        result = 31 * result + sucWithdrawalNum;
        result = 31 * result + dayWithdrawalNum;
        result = 31 * result + sucRealWithdrawalNum;
        result = 31 * result + id;
        return result;
    }

}
