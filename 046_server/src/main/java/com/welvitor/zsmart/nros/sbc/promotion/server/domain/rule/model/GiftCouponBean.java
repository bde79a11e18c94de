/*
 * Carries one coupon entry of a rule (code, name, type, amount and quantity), tied to a condition
 * through conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;

@Data
public class GiftCouponBean extends BaseModel implements Serializable {
    /**
     * 优惠券code.
     */
    private String         couponCode;

    /**
     * 优惠券名称.
     */
    private String         couponName;

    /**
     * 类型.
     */
    private String         couponType;

    /**
     * 金额.
     */
    private Long           couponAmt;

    /**
     * 数量.
     */
    private Integer        quantity;

    /**
     * condition_id.
     */
    private Long           conditionId;

    /**
     * Fixed value keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
