package com.drarario.xingyaorensheng.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Fields are public; Lombok adds getType(), setType(), isChecked() and setChecked(). No equals is
 * generated, so adapters find an item by identity.
 */
@Getter
@Setter
public class PayTypeBean {
    /**
     * Pay type name, e.g. "ALI" or "WECHAT".
     */
    public String type;
    public boolean isChecked;
}
