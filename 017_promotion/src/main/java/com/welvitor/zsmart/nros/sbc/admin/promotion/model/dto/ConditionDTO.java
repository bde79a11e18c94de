/*
 * Describes one promotion rule condition: rule id, condition type, a Long money threshold and a
 * quantity, action and discount name, plus the discount, gift, gift coupon and purchase payloads
 * from the promotion client.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the promotion server's {@code ConditionDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ConditionDTO extends BaseModel implements Serializable {
    private DiscountDTO discount;
    private List<GiftDTO> giftList;
    private List<GiftCouponDTO> giftCouponList;
    private List<PurchaseDTO> purchaseList;
    private Long ruleId;
    private String conditionType;
    /**
     * Money is kept as a Long here, unlike the BigDecimal amounts in the order views.
     */
    private Long amountOfMoney;
    private Integer quantity;
    private String action;
    private String discountName;
}
