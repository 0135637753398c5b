/*
 * Plain data holder for a star's detail record: scalar profile fields plus two lists whose
 * elements are the nested production and relation DTOs. Lombok's @Data generates every accessor,
 * equals, hashCode and toString, so there is no hand-written logic here.
 */
package com.drarario.xingyaorensheng.bean;

import java.util.List;

import lombok.Data;

/**
 * Integer fields are boxed and stay null when no value was set, so generated getters can return
 * null and auto-unboxing them into an int would throw.
 */
@Data
public class StarDetailBean {

    private String actName;
    private Integer fans;
    private Integer followState;
    private String headImg;
    private String introduction;
    private String label;
    private List<Integer> labelIdList;
    private String labelIdListStr;
    private String name;
    private String production;
    private List<ProductionInfoDTO> productionInfo;
    private Integer productionNum;
    private String relation;
    private List<RelationInfoDTO> relationInfo;
    private Integer relationNum;
    private Integer status;
    private String updateTime;

    @Data
    public static class ProductionInfoDTO {

        private String cover;
        private Integer id;
        private Integer initPlayTotalNum;
        private Integer isComplete;
        private String labelName;
        private String name;
        private Integer totalEpisode;
        private String typeName;
    }

    @Data
    public static class RelationInfoDTO {

        private String headImg;
        private Integer id;
        private String name;
    }
}
