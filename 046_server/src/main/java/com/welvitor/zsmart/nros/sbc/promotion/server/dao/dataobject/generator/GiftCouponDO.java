/*
 * Row of a coupon that a rule condition gives away, linked by conditionId and naming the coupon by
 * code, type, amount and count.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class GiftCouponDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long conditionId;

    private String couponCode;

    private String couponName;

    private String couponType;

    private Long couponAmt;

    private Integer quantity;
}
