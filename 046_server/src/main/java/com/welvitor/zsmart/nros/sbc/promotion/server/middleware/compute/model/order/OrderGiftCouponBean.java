/*
 * Plain data holder for a coupon given out with an order, naming the promotion that granted it;
 * Lombok supplies accessors, equality and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class OrderGiftCouponBean {
    private Long orderNo;
    private String couponCode;
    private String couponName;
    private String couponType;
    private Integer quantity;
    private String activeType;
    private String activeName;
    private String activeCode;
    private Long rootOrderNo;
}
