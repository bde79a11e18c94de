/*
 * Holds the input for paying a POS ticket with a coupon or points: the terminal and ticket, the
 * member and level, the coupon identifiers, and the balance and paid amounts. Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TmpCouponPayParam {
    private String                          posCode;
    private String                          ticketNumber;
    private Long                            memberId;
    private Long                            memberLevelId;
    /** 优惠券 **/
    private Long                            cardId;
    private Long                            couponId;
    private Long                            couponTemplateId;
    private Integer                         couponType; //优惠券/积分
    private BigDecimal                      balance; //可用余额
    /**
     * Both amounts are BigDecimal so currency values keep decimal precision without floating-point
     * rounding.
     */
    private BigDecimal                      paidAmount;

}
