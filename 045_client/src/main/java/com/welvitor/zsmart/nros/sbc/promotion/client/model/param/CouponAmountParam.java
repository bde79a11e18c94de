/*
 * Holds the inputs for one coupon amount request as plain Lombok fields: member and card identity,
 * store and channel, prices, coupon, point coupon and card lists, and item lines. Only the Bean
 * Validation constraints add rules.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CardPriceDTO;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CouponAmountParam {

    private Long memberId;
    
    private Long cardId;
    
    private String cardNo;

    /**
     * When a validator checks the object, a null storeId fails with this message code.
     */
    @NotNull(message = "NROS-SBC-PROMOTION-0004")
    private Long storeId;
    
    @NotNull(message = "NROS-SBC-PROMOTION-0006")
    private Long channelId;
    
    private String channelCode;

    private Long memberLevelId;

    private BigDecimal originalPrice;
    
    private BigDecimal paidPrice;

    private List<CouponPriceParam> couponPriceList;
    
    private List<PointCoupontParam> pointCouponList;
    
    @NotEmpty(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-LIST")
    private List<CalculationItemParam> itemList;
    
    private List<CardPriceParam> cardPriceList;

    private List<CardPriceDTO> cardOriList;
    
    
    
}
