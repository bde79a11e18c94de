/*
 * Lombok data holder for a gift line tied to a promotional activity, holding the SKU, original
 * price, quantity, cost-sharing mode and value, and the activity that produced it.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, so two gifts with identical values compare
 * equal.
 */
@Data
public class GiftBean {

    private static final long serialVersionUID = 1L;

    /**商品编码. */
    private String skuCode;

    /**原价. */
    private Long originalPrice;

    /**商品名称. */
    private String name;

    /**商品数量. */
    private Integer quantity;

    /**成本分摊方式. */
    private String costSharingMode;

    /**成本分摊值. */
    private BigDecimal costSharingValue;

    /**条件ID. */
    private Long conditionId;

    /**活动类型. */
    private String activeType;

    /**活动名称. */
    private String activeName;

    /**活动编码. */
    private String activeCode;

    /**活动子件名称. */
    private String discountName;
}
