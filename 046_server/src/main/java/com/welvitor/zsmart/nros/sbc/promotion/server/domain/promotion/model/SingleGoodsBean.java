/*
 * Serializable data holder for one SKU taking part in a promotion rule, carrying its pricing,
 * cost-sharing setting, purchase limits and the ids of the promotion and rule it belongs to.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class SingleGoodsBean extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String skuCode;
    private String skuName;
    /**原价*/
    private Long originalPrice;
    private Long unitId;
    private String unitName;
    /**计费模式*/
    private String costSharingMode;
    /**计费模式的数值*/
    private BigDecimal costSharingValue;
    /**单次购买限量*/
    private Integer orderQuantityLimit;
    /**总数量限制*/
    private Integer totalQuantityLimit;
    /**营销活动ID*/
    private Long promotionId;
    /**规则ID*/
    private Long ruleId;
    /**规则名称*/
    private String ruleName;
}
