/*
 * Holds the discount a condition applies: a rate, a reduce or bargain price, free or gift
 * quantities, a free-freight flag, and its cost-sharing mode and value. conditionId ties it to its
 * condition.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class DiscountDTO extends BaseModel implements Serializable {

    private String discountName;
    private BigDecimal discount;
    private Long reducePrice;
    private Long bargainPrice;
    private Integer freeQuantity;
    private Integer giftQuantity;
    private String freeFreight;
    private String costSharingMode;
    private BigDecimal costSharingValue;
    private Long conditionId;

    private static final long serialVersionUID = 1L;
}
