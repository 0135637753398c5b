package com.drarario.xingyaorensheng.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Icon tile: drawable is a drawable resource id, name the label that click handlers switch on.
 */
@Getter
@Setter
public class MyTabOperateBean {
    private int drawable;
    private String name;
}
