/*
 * Holds one split configuration for display; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class SplitConfigVO extends BaseModel {
    private String splitCode;
    private Integer sequence;
    private SplitApplyRuleVO applyRule;
    private String splitStage;
    private String splitStageName;
    /**
     * Lombok names the accessors after the field, so they are getSplitConfigExtDTO and
     * setSplitConfigExtDTO even though the type is a VO.
     */
    private SplitConfigExtVO splitConfigExtDTO;
    private String splitRuleName;
    private String splitName;
}
