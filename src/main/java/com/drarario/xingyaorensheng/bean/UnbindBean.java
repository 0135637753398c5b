package com.drarario.xingyaorensheng.bean;

import java.io.Serializable;

/**
 * Serializable, because it travels to the next unbind step as the intent extra "unbindBean".
 */
public class UnbindBean implements Serializable {

    private String idType;
    private String idNo;

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
