/*
 * Holds the inputs of a shop price calculation: store, channel, member data, coupon, card and
 * payment amounts, the items to price and markup gifts. Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MarkupItemDTO;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CalculationShopParam {

    /**
     * When the object is validated, a null storeId or channelId fails with the message code given.
     */
    @NotNull(message = "NROS-SBC-PROMOTION-0004")
    private Long storeId;//门店ID

    @NotNull(message = "NROS-SBC-PROMOTION-0006")
    private Long channelId;//销售渠道ID

    private String channelCode;//渠道编码

    private Long memberId;//会员ID

    private Long memberLevelId;//会员等级id

    private Long memberTagId;//会员标签id

    private Long paymentCouponTypeId;//支付方式优惠券的id

    private List<CouponPriceParam> couponPriceList;//优惠券金额

    private List<CardPriceParam> cardPriceList;//礼品卡金额

    private List<PaymentPriceParam> paymentPriceList;//支付方金额

    private Integer isAdvance;//是否开启预计算

    /**
     * A null or empty itemList fails validation, so at least one item is required.
     */
    @NotEmpty(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-LIST")
    private List<CalculationItemShopParam> itemList;//商品

    private List<MarkupItemDTO> markupList;//加价购-赠品

    private Long nextPaymentTypeId;//当前支付方式的下一支付方式id
}
