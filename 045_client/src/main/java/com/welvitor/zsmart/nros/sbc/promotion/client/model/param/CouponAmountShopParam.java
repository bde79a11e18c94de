/*
 * Mirrors CouponAmountParam field for field and has the same constraints. The one difference is
 * that itemList holds CalculationItemShopParam lines instead of CalculationItemParam.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CardPriceDTO;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CouponAmountShopParam {

    private Long memberId;
    
    private Long cardId;
    
    private String cardNo;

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
    
    /**
     * A null or empty itemList fails validation with this code.
     */
    @NotEmpty(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-LIST")
    private List<CalculationItemShopParam> itemList;
    
    private List<CardPriceParam> cardPriceList;
    
    private List<CardPriceDTO> cardOriList;
}
