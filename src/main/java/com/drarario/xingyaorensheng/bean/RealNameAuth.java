/*
 * Holds the four string values used for real-name authentication behind public getters and
 * setters, and is Serializable.
 */
package com.drarario.xingyaorensheng.bean;

import java.io.Serializable;

public class RealNameAuth implements Serializable {

    /**
     * idno : 身份证号
     * metaInfos : identityMetaInfo
     * mobile : 手机号
     * realName : 真实姓名
     */

    String idno;
    /**
     * These fields are package-private, so classes in the same package can read or write them
     * directly without going through the accessors.
     */
    String metaInfos;
    String mobile;
    String realName;

    public String getIdno() {
        return idno;
    }

    public String getMetaInfos() {
        return metaInfos;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * The setters store each value exactly as passed, with no validation, trimming or null check.
     */
    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setMetaInfos(String metaInfos) {
        this.metaInfos = metaInfos;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
