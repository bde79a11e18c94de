/*
 * One condition of a rule for display: what triggers it (type, action, amount, quantity) and what
 * it grants, as one DiscountVO plus lists of gifts, gift coupons and purchasable items; ruleId
 * links it to its rule.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConditionVO extends BaseModel implements Serializable {
    private String conditionType;
    private String action;
    private Long amountOfMoney;
    private Integer quantity;
    private String discountName;
    private Long ruleId;
    private DiscountVO discount;
    private List<GiftVO> giftList;
    private List<GiftCouponVO> giftCouponList;
    private List<PurchaseVO> purchaseList;
}
