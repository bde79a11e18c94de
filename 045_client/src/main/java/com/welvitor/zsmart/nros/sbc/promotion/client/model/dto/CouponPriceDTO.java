package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * CouponPrice
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CouponPriceDTO {

    /**
     * 优惠券模板id
     */
    private Long couponTemplateId;

    /**
     * 优惠券模板编码
     */
    private String couponTemplateCode;

    /**
     * 优惠券使用金额
     */
    private BigDecimal couponPrice;

    /**
     * 支付优惠券序列号
     */
    private String paySerialNumber;


    /**
     * 是否参与促销计算
     */
    private Integer isPromotion;

    /**
     * 是否参与积分
     */
    private Integer isPoint;

    /**
     * 是否参与成长值
     */
    private Integer isGrowth;

}
