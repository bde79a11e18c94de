/*
 * Holds the filter criteria for querying the gift ledger by gift, quantity, stock organisation,
 * store and department. Lombok generates the accessors and toString, and because equals and
 * hashCode skip the superclass, two queries that differ only in fields inherited from BaseQuery
 * compare equal.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * @description: 赠品台账查询条件
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class PresentLedgeQuery extends BaseQuery {

    /**
     * 赠品id
     */
    private Long presentId;

    /**
     * 赠品级别
     */
    private Byte presentLevel;

    /**
     * 赠品编码
     */
    private String presentCode;

    /**
     * 赠品名称
     */
    private String presentName;

    /**
     * 赠品数量
     */
    private BigDecimal presentNum;

    /**
     * 所属库存组织
     */
    private Long orgId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门id
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    private static final long serialVersionUID = 1L;
}
