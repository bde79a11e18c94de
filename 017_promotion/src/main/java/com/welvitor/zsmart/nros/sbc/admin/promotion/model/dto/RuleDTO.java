/*
 * Holds a promotion rule: its name, flags for combining and looping conditions, its discount type,
 * a modify flag and its conditions as a list of ConditionDTO objects.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the promotion server's {@code RuleDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RuleDTO extends BaseModel implements Serializable {
    private List<ConditionDTO> ruleConditions;
    private String name;
    private String multipleCondition;
    private String conditionLoop;
    private String discountType;
    private String modifyFlag;
}
