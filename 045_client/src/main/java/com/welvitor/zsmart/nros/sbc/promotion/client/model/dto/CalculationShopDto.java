/*
 * Mutable holder for one shop-level promotion calculation, grouping store, channel and member
 * identifiers, order price amounts, item lists, coupon input, point and growth totals, markup
 * lists and promotion results.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponCalculationParam;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so every field
 * is readable and writable.
 */
@Data
public class CalculationShopDto {
    private Long storeId;
    private BigDecimal effPriceMultiple;
    private Long orgId;
    private Long channelId;
    private String channelCode;

    private Long memberId;
    private Long memberLevelId;
    private Long memberTagId;


    private BigDecimal originalPrice;
    private BigDecimal preferentialPrice;
    private Long nextPaymentTypeId;
    private BigDecimal nextPaymentTypePrice;
    private BigDecimal paidPrice;

    private List<ShareItemShopDto> itemList;
    private List<CalculationItemShopDto> calculationItemList;
    private List<ShareItemShopDto> orderItemList;

    /**
     * Holds a single CouponCalculationParam object, not a map type.
     */
    private CouponCalculationParam couponMaps;
    private BigDecimal totalPoint;
    private BigDecimal totalGrow;

    private List<MarkupDTO> markupList;
    private List<MarkupItemDTO> markupItemList;

    // 支付方式促销计算结果
    private List<CalculationPaymentDTO> paymentTypePromotionList;

    private List<CalculationCouponDTO> couponPromotionList;

}
