/*
 * Holds one promotion coupon with its code, name, type, face amount, count and owning condition,
 * as a serializable data bean.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

@Data
public class GiftCouponDTO extends BaseModel implements Serializable {

    /**
     * 优惠券编码.
     */
    private String couponCode;

    /**
     * 优惠券名称.
     */
    private String couponName;

    /**
     * 优惠券类型.
     */
    private String couponType;

    /**
     * 优惠券面额.
     */
    private Long couponAmt;

    /**
     * 数量.
     */
    private Integer quantity;

    /**
     * 所在条件ID.
     */
    private Long conditionId;

    /**
     * A fixed version id keeps Java serialization from deriving one from the class layout.
     */
    private static final long serialVersionUID = 1L;

}
