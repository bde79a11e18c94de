/*
 * Lombok data holder pairing a member id with BigDecimal points, amount, points-coupon quantity
 * and points-coupon amount values.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PointsCouponVO {

    private Long memberId;

    private BigDecimal points;

    private BigDecimal amount;

    private BigDecimal pointsCouponQuantity;

    private BigDecimal pointsCouponAmount;

}
