/*
 * Carries one product line of a rule: SKU, original and actual price, unit, cost-sharing mode and
 * value, a per-order quantity limit and the activity it belongs to, tied to a condition through
 * conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PurchaseBean extends BaseModel implements Serializable {
    /**
     * 商品编码.
     */
    private String skuCode;

    /**
     * 商品名称.
     */
    private String name;

    /**
     * 原价.
     */
    private Long originalPrice;

    /**
     * 价格.
     */
    private Long price;

    /**
     * 商品unit_id.
     */
    private Long unitId;

    /**
     *商品unit_name.
     */
    private String unitName;

    /**
     * 成本分摊方式.
     */
    private String costSharingMode;

    /**
     * 成本分摊值.
     */
    private BigDecimal costSharingValue;

    /**
     * 订单购买数量限制.
     */
    private Integer orderQuantityLimit;

    /**
     * condition_id.
     */
    private Long conditionId;

    /**
     * 商品活动类型.
     */
    private String activeType;

    /**
     * 商品活动名字.
     */
    private String activeName;

    /**
     * 商品活动code.
     */
    private String activeCode;

    /**
     * 商品活动实际优惠名称.
     */
    private String discountName;

    private static final long serialVersionUID = 1L;
}
