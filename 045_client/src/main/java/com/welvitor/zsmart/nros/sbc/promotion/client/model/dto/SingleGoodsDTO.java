/*
 * Flat view of one single-goods promotion entry: SKU and unit, original price as Long,
 * cost-sharing settings, per-order and total quantity limits, and the owning promotion and rule.
 * @Data adds accessors, and its equals and hashCode cover only the fields declared here.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SingleGoodsDTO extends BaseModel implements Serializable {
    private String skuCode;
    private String skuName;
    private Long originalPrice;
    private Long unitId;
    private String unitName;
    private String costSharingMode;
    private BigDecimal costSharingValue;
    private Integer orderQuantityLimit;
    private Integer totalQuantityLimit;
    private Long promotionId;
    private Long ruleId;
    private String ruleName;
    private static final long serialVersionUID = 1L;
}
