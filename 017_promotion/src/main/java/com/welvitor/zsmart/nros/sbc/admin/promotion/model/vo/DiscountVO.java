/*
 * The reward of one condition, linked back by conditionId: a discount rate, price reductions, free
 * or gift quantities, free freight and cost sharing. reducePrice is a Long, while reducePriceStr
 * and value are Strings.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class DiscountVO extends BaseModel implements Serializable {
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
    private String value;
    private String reducePriceStr;
}
