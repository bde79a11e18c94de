package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Rule of a coupon with its conditions.
 */
@Data
public class RuleDTO implements Serializable {
    private Long id;
    /**
     * Each entry is a ConditionDTO, which carries its own ruleId.
     */
    private List<ConditionDTO> ruleConditions;
}
