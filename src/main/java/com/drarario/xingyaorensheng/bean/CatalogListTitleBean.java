/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these four private fields.
 */
package com.drarario.xingyaorensheng.bean;

import java.util.List;

import lombok.Data;

@Data
public class CatalogListTitleBean {
    private int indexStart;
    private int indexEnd;
    private boolean isSelect;
    private List<CountBean> subList;
}
