/*
 * Holds a whole promotion calculation request: store, channel and member data, the coupon, card
 * and payment price lists, the items and appended items, and the change amount. Lombok @Data
 * supplies its accessors and equality.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MarkupItemDTO;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 优惠计算，请求参数
 *
 */
@Data
public class CalculationParam {

    @NotNull(message = "NROS-SBC-PROMOTION-0004")
    private Long storeId;

    @NotNull(message = "NROS-SBC-PROMOTION-0006")
    private Long channelId;

    private String channelCode;

    private Long memberId;
    private Long memberLevelId;
    private Long memberTagId;

    private Long paymentCouponTypeId;

    private List<CouponPriceParam> couponPriceList;
    private List<CardPriceParam> cardPriceList;
    private List<PaymentPriceParam> paymentPriceList;

    private Integer isAdvance;

    @NotEmpty(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-LIST")
    private List<CalculationItemParam> itemList;

    private List<MarkupItemDTO> markupList; //追加商品

    private Long nextPaymentTypeId;

    private BigDecimal changeAmount; //找零金额
}
