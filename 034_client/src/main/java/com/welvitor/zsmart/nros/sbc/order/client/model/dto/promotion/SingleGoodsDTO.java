/*
 * Carries one SKU's settings inside a promotion rule: its original price, unit, cost-sharing mode
 * and value, per-order and total quantity limits, and the promotion and rule it belongs to.
 * Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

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

    /**
     * Deserialization needs this value to match the one the object was written with.
     */
    private static final long serialVersionUID = 1L;
}
