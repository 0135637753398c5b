/*
 * Holds one follower record from a back-end query, with nested lists for linked productions and
 * relations. Lombok's @Data generates the accessors, equals, hashCode and toString for each class,
 * and each generated equals calls the other object's hand-written canEqual.
 */
package com.drarario.xingyaorensheng.bean;

import java.util.List;

import lombok.Data;

/**
 * 后台查询的粉丝数据
 **/

@Data
public class FollowerBean {

    private String actName;
    private Integer fans;
    private Integer id;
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
    private Integer status;
    private String updateTime;

    /**
     * The generated equals compares fields only when the other object is a FollowerBean or a
     * subclass of it.
     */
    public boolean canEqual(Object o) {
        return o instanceof FollowerBean;
    }

    /**
     * One entry of the productionInfo list.
     */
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

        public boolean canEqual(Object o) {
            return o instanceof ProductionInfoDTO;
        }
    }

    /**
     * One entry of the relationInfo list.
     */
    @Data
    public static class RelationInfoDTO {
        private String headImg;
        private Integer id;
        private String name;

        public boolean canEqual(Object o) {
            return o instanceof RelationInfoDTO;
        }
    }
}
