/*
 * Describes a promotion rule as a name, three string settings and its list of conditions; Lombok
 * supplies accessors, and ruleConditions stays null until set.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class RuleDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ConditionDTO> ruleConditions;

    private String name;

    private String multipleCondition;

    private String conditionLoop;

    private String discountType;
}
