/*
 * Groups member and card identifiers, a coupon template id and code, a coupon price, a payment
 * serial number and exclusion settings kept as an untyped fastjson JSONArray.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.alibaba.fastjson.JSONArray;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponPriceParam {

    private Long memberId;

    private Long cardId;

    private String cardNo;



    private Long couponTemplateId;

    private String couponTemplateCode;


    /**
     * BigDecimal keeps the price exact, with no binary rounding.
     */
    private BigDecimal couponPrice;


    private String paySerialNumber;

    /**
     * 排除类型
     */
    private Integer excludeType;

    /**
     * 排除的券
     */
    private JSONArray excludeCoupon;

}
