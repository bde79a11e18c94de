/*
 * Holds query conditions for gift-rule condition rows, filtering by rule, amount thresholds,
 * level, org and store. Generated equals compares BigDecimal fields with BigDecimal.equals, so a
 * reachAmount of 100 and one of 100.00 are not equal. BaseQuery fields are excluded from equality.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 赠送规则条件表查询实体类
 * RuleConditionQuery
 *
 */


@EqualsAndHashCode(callSuper = false)
@Data
public class RuleConditionQuery extends BaseQuery implements Serializable{




    /**
     * 规则id
     */
    private Long ruleId;

    /**
     * 充值达到金额
     */
    private BigDecimal reachAmount;

    /**
     * 赠送金额
     */
    private BigDecimal sendAmount;

    /**
     * 赠送规则条件表-赠送级别
     */
    private Integer sendLevel;

    /**
     * 赠送规则条件表-org id
     */
    private Long orgId;

    /**
     * 赠送规则条件表-门店编码
     */
    private String storeCode;

    /**
     * 赠送规则条件表-门店id
     */
    private Long storeId;

    /**
     * Fixed serialization version for the Serializable contract.
     */
    private static final long serialVersionUID = 1L;
}
