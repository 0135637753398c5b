/*
 * Holds one performer profile plus nested records for its productions and related people; Lombok's
 * @Data generates getters, setters, equals, hashCode and toString for the outer class and for each
 * nested class.
 */
package com.drarario.xingyaorensheng.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class PerformerData {

    private String actName;
    private Integer fans;
    private String headImg;
    private String introduction;
    private String label;
    /**
     * This list and labelIdListStr are separate fields, and nothing here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private List<String> labelIdList;
    private String labelIdListStr;
    private String name;
    private String production;
    private List<ProductionInfoDTO> productionInfo;
    private Integer productionNum;
    private String relation;
    private List<RelationInfoDTO> relationInfo;
    private Integer status;
    private String updateTime;
    private Integer id;

    @ToString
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

    @ToString
    @Data
    public static class RelationInfoDTO {

        private String headImg;
        private Integer id;
        private String name;
    }
}
