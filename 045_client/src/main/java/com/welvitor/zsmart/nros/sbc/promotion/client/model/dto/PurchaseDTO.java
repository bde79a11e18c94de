/*
 * Carries one purchase item tied to a condition: SKU, name, unit, original and current price as
 * Long, cost-sharing mode and value, a per-order quantity limit, and the activity type, name, code
 * and discount name. Lombok generates the getters and setters.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class PurchaseDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long conditionId;

    private String skuCode;

    private String name;

    private Long originalPrice;

    private Long price;

    private Long unitId;

    private String unitName;

    private String costSharingMode;

    /**
     * Kept as BigDecimal rather than Long like the prices, so a fractional cost-sharing value is
     * not truncated.
     */
    private BigDecimal costSharingValue;

    private Integer orderQuantityLimit;

    private String activeType;

    private String activeName;

    private String activeCode;

    private String discountName;
}
