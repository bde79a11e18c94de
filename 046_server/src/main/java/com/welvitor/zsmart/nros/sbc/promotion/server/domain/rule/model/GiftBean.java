/*
 * Describes one gift item handed out when a condition is met, with its product code, original
 * price, count and unit, how its cost is shared and the activity it belongs to; conditionId ties
 * it to its ConditionBean.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString, and the no-argument constructor lets
 * the bean be created empty and then filled through setters.
 */
@Data
@NoArgsConstructor
public class GiftBean extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 赠品编号
     */
    private String skuCode;
    /**
     * 赠品原价
     */
    private Long originalPrice;
    /**
     * 赠品名称
     */
    private String name;
    /**
     * 赠品数量
     */
    private Integer quantity;
    /**
     * 商品单位ID
     */
    private Long unitId;
    /**
     * 商品单位名称
     */
    private String unitName;

    /**
     * 费用分摊模式
     */
    private String costSharingMode;
    /**
     * 费用分摊值
     */
    private BigDecimal costSharingValue;
    /**
     * 所属条件ID
     */
    private  Long conditionId;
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
     * 活动标签
     */
    private String discountName;

}
