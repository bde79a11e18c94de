/*
 * Carries one gift-rule condition, a reach amount and the amount or level it grants, scoped to an
 * organization and store, as a serializable data object.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals, hashCode and toString; equals and hashCode skip BaseModel
 * fields by default.
 */
@Data
public class RuleConditionDTO extends BaseModel implements Serializable {
    //赠送规则ID
    private Long ruleId;
    //达到金额
    private BigDecimal reachAmount;
    //赠送额
    private BigDecimal sendAmount;
    //赠送等级
    private Integer sendLevel;

    /**
     * 组织ID
     */
    private Long orgId;
    /*门店编码*/
    private String storeCode;

    //门店ID
    private Long storeId;


    /**
     * Deserialization compares only this fixed ID, so it must change when field changes break
     * compatibility.
     */
    private static final long serialVersionUID=1L;
}
