/*
 * Public-field holder that pairs one ad configuration entry with two string values, SKIPPED and
 * COUNT_DOWN.
 */
package com.drarario.xingyaorensheng.bean;

public class PicParamsBean{
    public TaskIdsBack.AdTypeConfigListDTO.adTypeSubAdListConfigDTO ad;
    public String SKIPPED;
    public String COUNT_DOWN;
}
