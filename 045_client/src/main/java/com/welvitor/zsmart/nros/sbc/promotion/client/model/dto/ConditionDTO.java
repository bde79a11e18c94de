/*
 * Describes one rule condition: its type, money amount, quantity, action and discount name, with
 * attached discount, gift, gift-coupon and purchase lists. Lombok generates only getters and
 * setters here, no equals or hashCode.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class ConditionDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private DiscountDTO discount;

    private List<GiftDTO> giftList;

    private List<GiftCouponDTO> giftCouponList;

    private List<PurchaseDTO> purchaseList;

    private Long ruleId;

    private String conditionType;

    private Long amountOfMoney;

    private Integer quantity;

    private String action;

    private String discountName;
}
