/*
 * Holds a user profile that Gson fills from camel-case JSON keys into public fields. It adds a
 * null-safe value comparison used by equals and a toString that prints most fields. Numeric flags
 * such as isVip and authLevel are ints. isSign, isBindAli and isInvest are booleans. Money-like
 * balance is a String, so equality on it is textual. equals compares a fixed subset of fields, so
 * two beans can be equal while differing in the fields it skips.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {

    @SerializedName("id")
    public int id;
    @SerializedName("userName")
    public String userName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("realName")
    public String realName;
    @SerializedName("userType")
    public int userType;
    @SerializedName("email")
    public String email;
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("isSign")
    public boolean isSign;
    @SerializedName("walletAddress")
    public String walletAddress;
    /**
     * Kept as a String, so "1.0" and "1.00" are different values to equals even though they may
     * read as the same amount.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("goldBalance")
    public int goldBalance;
    @SerializedName("integral")
    public int integral;
    @SerializedName("authLevel")
    public int authLevel;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("sex")
    public String sex;
    @SerializedName("facebookId")
    public String facebookId;
    @SerializedName("twitterId")
    public String twitterId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("region")
    public String region;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("parentRecommend")
    public String parentRecommend;
    @SerializedName("password")
    public String password;
    @SerializedName("transactionPassword")
    public String transactionPassword;
    @SerializedName("googleSecret")
    public String googleSecret;
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("status")
    public String status;
    @SerializedName("isDelete")
    public String isDelete;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("loginDate")
    public String loginDate;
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
    @SerializedName("roles")
    public String roles;
    @SerializedName("roleList")
    public String roleList;
    /**
     * An int, not a date string, so it reads 0 when the key is absent and is compared numerically
     * in equals.
     */
    @SerializedName("vipExpire")
    public int vipExpire;

    @SerializedName("isBindAli")
    public boolean isBindAli;

    /**
     * followNum, idno and isInvest are not checked by equals and are not printed by toString;
     * changing only these leaves two beans equal.
     */
    @SerializedName("followNum")
    public int followNum;
    @SerializedName("idno")
    public String idno;
    @SerializedName("isInvest")
    public boolean isInvest;


    /**
     * Null-safe string equality: two nulls match, one null never matches, otherwise String.equals
     * decides; for example isSame(null, null) is true, isSame(null, "a") is false, isSame("a",
     * "a") is true.
     */
    private boolean isSame(String old,String value){
        if(old==null&&value==null){
            return true;
        }else if(old==null&&value!=null){
            return false;
        }else if (old!=null&&value==null){
            return false;
        }else {
            return old.equals(value);
        }
    }

    /**
     * 校验两个对象是否相同
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits before any field is read.
        if (this == o) return true;
        // The exact-class check means a subclass instance is never equal to a plain UserInfoBean,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoBean that = (UserInfoBean) o;

        // String fields go first, each through isSame so a null on either side does not throw; the
        // first mismatch returns false and skips the rest.
        if(!isSame(userName,that.userName))return false;
        if(!isSame(nickName,that.nickName))return false;
        if(!isSame(realName,that.realName))return false;
        if(!isSame(email,that.email))return false;
        if(!isSame(walletAddress,that.walletAddress))return false;
        if(!isSame(phonenumber,that.phonenumber))return false;
        if(!isSame(sex,that.sex))return false;
        if(!isSame(facebookId,that.facebookId))return false;
        if(!isSame(twitterId,that.twitterId))return false;
        if(!isSame(avatar,that.avatar))return false;
        if(!isSame(birthday,that.birthday))return false;
        if(!isSame(region,that.region))return false;
        if(!isSame(recommend,that.recommend))return false;
        if(!isSame(parentRecommend,that.parentRecommend))return false;
        if(!isSame(password,that.password))return false;
        if(!isSame(transactionPassword,that.transactionPassword))return false;
        if(!isSame(googleSecret,that.googleSecret))return false;
        if(!isSame(isAuth,that.isAuth))return false;
        if(!isSame(status,that.status))return false;
        if(!isSame(isDelete,that.isDelete))return false;
        if(!isSame(loginIp,that.loginIp))return false;
        if(!isSame(loginDate,that.loginDate))return false;
        if(!isSame(createBy,that.createBy))return false;
        if(!isSame(createTime,that.createTime))return false;
        if(!isSame(updateBy,that.updateBy))return false;
        if(!isSame(updateTime,that.updateTime))return false;
        if(!isSame(roles,that.roles))return false;
        if(!isSame(roleList,that.roleList))return false;
        // balance is compared as text, so a server sending "10" once and "10.00" later makes the
        // beans unequal.
        if(!isSame(balance,that.balance))return false;
        // From here on the fields are primitives and are compared with !=, so no null handling is
        // needed; userType is not among them.
        if(goldBalance!=that.goldBalance)return false;

        // id is compared last among the identifying values, so two records with different ids but
        // otherwise equal still fail here.
        if(id!=that.id)return false;
        if(isVip!=that.isVip)return false;
        if(isSign!=that.isSign)return false;
        if(integral!=that.integral)return false;
        if(authLevel!=that.authLevel)return false;
        if(isBindAli!=that.isBindAli)return false;
        if(vipExpire!=that.vipExpire)return false;

        // Reached only when every compared field matched; userType, remark, followNum, idno and
        // isInvest never affect the result.
        return true;
    }

    @Override
    public String toString() {

        // A single StringBuilder chain avoids building dozens of intermediate strings; null fields
        // append as the text null.
        StringBuilder str=new StringBuilder();
        // Order follows the field layout except isBindAli, which is placed after goldBalance;
        // vipExpire is wrapped in quotes although it is an int.
        str.append("UserInfoBean{")
                .append("id=").append(id)
                .append(", userName='").append(userName).append('\'')
                .append(", nickName='").append(nickName).append('\'')
                .append(", realName='").append(realName).append('\'')
                .append(", userType=").append(userType)
                .append(", email='").append(email).append('\'')
                .append(", isVip=").append(isVip)
                .append(", isSign=").append(isSign)
                .append(", walletAddress='").append(walletAddress).append('\'')
                .append(", balance=").append(balance)
                .append(", goldBalance=").append(goldBalance)
                .append(", isBindAli=").append(isBindAli)
                .append(", integral=").append(integral)
                .append(", authLevel=").append(authLevel)
                .append(", phonenumber='").append(phonenumber).append('\'')
                .append(", sex='").append(sex).append('\'')
                .append(", facebookId='").append(facebookId).append('\'')
                .append(", twitterId='").append(twitterId).append('\'')
                .append(", avatar='").append(avatar).append('\'')
                .append(", birthday='").append(birthday).append('\'')
                .append(", region='").append(region).append('\'')
                .append(", recommend='").append(recommend).append('\'')
                .append(", parentRecommend='").append(parentRecommend).append('\'')
                .append(", password='").append(password).append('\'')
                .append(", transactionPassword='").append(transactionPassword).append('\'')
                .append(", googleSecret='").append(googleSecret).append('\'')
                .append(", isAuth='").append(isAuth).append('\'')
                .append(", status='").append(status).append('\'')
                .append(", isDelete='").append(isDelete).append('\'')
                .append(", loginIp='").append(loginIp).append('\'')
                .append(", loginDate='").append(loginDate).append('\'')
                .append(", createBy='").append(createBy).append('\'')
                .append(", createTime='").append(createTime).append('\'')
                .append(", updateBy='").append(updateBy).append('\'')
                .append(", updateTime='").append(updateTime).append('\'')
                .append(", remark='").append(remark).append('\'')
                .append(", roles='").append(roles).append('\'')
                .append(", roleList='").append(roleList).append('\'')
                .append(", vipExpire='").append(vipExpire).append('\'')
                .append('}');


        // The result includes userType and remark, which equals ignores.
        return str.toString();
    }
}
