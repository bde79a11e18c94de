/*
 * Carries one item line of a shop promotion calculation request: its price, quantity, flags and
 * the cards, coupons and payment types tied to it. Lombok @Data generates its accessors, equals,
 * hashCode and toString, and the javax.validation constraints are checked only when a validator
 * runs on it.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CalculationItemShopParam {
    @NotBlank(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-CODE")
    private String itemCode;
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ORG-ID")
    private Long orgId;
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-CONTRACT_CODE")
    private String contractCode;
    private String counterCode;
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-ORIGINAL-PRICE")
    private BigDecimal originalPrice;
    private BigDecimal paidPrice;
    private Integer isMarkup; //是否追加商品
    private BigDecimal markupPrice;

    private Integer isIndepedent; //是否为独立商品
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-NUMBER")
    private Double number;
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-ORIGINAL-PRICE")
    private BigDecimal totalPrice;
    private String orderLineNo;
    private Integer isOnline;
    private Integer discountFlag; //是否能被折扣
    private List<Long> cardTypes;
    private List<CouponItemParam> couponList;
    private List<Long> paymentTypeIdList;
}
