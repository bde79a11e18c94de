/*
 * Describes a rule by its name, flags for multiple conditions and condition looping, its discount
 * type and its list of ConditionBean entries.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 规则
 * */
@Data
public class RuleBO extends BaseModel implements Serializable {
    /** 规则名. */
    private String name;
    /** 多条件标识. */
    private String multipleCondition;
    /** 条件循环标识 */
    private String conditionLoop;
    /** 优惠方式 */
    private String discountType;

    private static final long serialVersionUID = 1L;

    private List<ConditionBean> ruleConditions;
}
