/*
 * Describes one gift passed into marketing computation: the SKU, its total price including
 * quantity, how the cost is shared, the condition it belongs to, and the activity and rule that
 * granted it.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 营销计算赠品入参传输
 *
 */
@Data
public class GiftParam{

    /**
     * 赠品编码
     */
    private String skuCode;

    /**
     * 商品金额,含数量
     */
    private Long originalPrice;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 商品数量
     */
    private Integer quantity;

    /**
     * 费用承担方式
     */
    private String costSharingMode;

    /**
     * 费用承担值
     */
    private BigDecimal costSharingValue;

    /**
     * 所属条件
     */
    private Long conditionId;

    private static final long serialVersionUID = 1L;

    /**
     * 活动类型
     */
    private String activeType;

    /**
     * 活动名称
     */
    private String activeName;

    /**
     * 活动编码
     */
    private String activeCode;

    /**
     * 活动规则名称
     */
    private String discountName;

}
