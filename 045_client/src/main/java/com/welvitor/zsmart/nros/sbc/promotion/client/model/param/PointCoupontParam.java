package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 积分兑换优惠券购物车VO
 *
 */
@Data
public class PointCoupontParam {
    //优惠券模板code
    private String couponTemplateCode;
    //优惠券模板id
    private Long couponTemplateId;
    //金额
    private BigDecimal amount;
    //积分兑换的优惠券金额
    private BigDecimal pointCouponAmount;
    //积分兑换的优惠券最高允许金额
    private BigDecimal allowAmount;

}
