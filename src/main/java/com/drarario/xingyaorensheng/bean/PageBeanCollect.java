package com.drarario.xingyaorensheng.bean;

import lombok.Data;

/**
 * Paged request for the collect, history and thumbs-up lists.
 */
@Data
public class PageBeanCollect {
    private ConditionDTO condition;
    private int pageNum;
    private int pageSize;

    /**
     * typeId stays null when unset, so the list is not filtered by type.
     */
    @Data
    public static class ConditionDTO {
        private String typeId;
    }
}
