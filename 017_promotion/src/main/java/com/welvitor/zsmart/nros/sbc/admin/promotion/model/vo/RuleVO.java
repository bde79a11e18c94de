/*
 * Describes one promotion rule as a Lombok bean with private fields and generated accessors,
 * nesting its conditions as ConditionVO entries.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;
import java.util.List;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class RuleVO extends BaseModel implements Serializable {
    String name;
    String multipleCondition;
    String conditionLoop;
    String discountType;
    String modifyFlag;
    static final long serialVersionUID = 1L;
    /**
     * May be null; no default list is created.
     */
    List<ConditionVO> ruleConditions;
}
