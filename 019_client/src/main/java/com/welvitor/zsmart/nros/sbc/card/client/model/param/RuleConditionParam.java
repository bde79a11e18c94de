/*
 * Serializable parameter bean holding rule condition values: reach and send amounts, a level,
 * organization and store identifiers, a flag and rule ids.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class RuleConditionParam extends BaseModel implements Serializable {
    private Long ruleId;
    private BigDecimal reachAmount;
    private BigDecimal sendAmount;
    private Integer sendLevel;
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private String updateFlag;
    private List<Long> ruleIdList;
    private static final long serialVersionUID = 1L;
}
