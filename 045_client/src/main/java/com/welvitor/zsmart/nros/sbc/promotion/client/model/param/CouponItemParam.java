/*
 * Links a coupon template, by id and code, to an item code and an order line number.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds a builder and both no-argument and all-arguments constructors alongside the
 * accessors.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CouponItemParam {
    /**
     * 优惠券关联的商品
     */
    private String itemCode;

    /**
     * 订单行号
     */
    private String orderLineNo;

    /**
     * 优惠券模板ID
     */
    private Long couponTemplateId;

    /**
     * 优惠券模板编码
     */
    private String couponTemlateCode;
}
