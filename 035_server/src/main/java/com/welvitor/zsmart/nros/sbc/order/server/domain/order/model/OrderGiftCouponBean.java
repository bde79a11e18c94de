package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * create for order coupon,gift, etc
 */
@Data
public class OrderGiftCouponBean extends BaseModel {

    /**
     * Stores the child order number, while rootOrderNo holds the parent order number, so one
     * parent order can carry gift and coupon rows from several child orders.
     */
    private Long orderNo; // child order num

    private String couponCode; // 赠券编码

    private String couponName; // 赠券名称

    private String couponType; // 券类型

    /**
     * The Integer wrapper allows the quantity to be null.
     */
    private Integer quantity;  // 数量

    private String activeType;  // 活动类型

    private String activeName;  // 活动名称

    private String activeCode; // 活动编码

    private Long rootOrderNo; // parent order num

}
