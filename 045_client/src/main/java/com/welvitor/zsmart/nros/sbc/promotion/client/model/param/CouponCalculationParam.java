/*
 * Serializable value object holding an order total and a list of coupon rule parameters; Lombok
 * @Data generates its accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class CouponCalculationParam implements Serializable {

    private static final long serialVersionUID = 887918889044117693L;

    /*
     * 总金额
     */
    private BigDecimal totalAmount;

    /*
     * 优惠券列表
     */
    private List<CouponRuleParam> couponChildList;
}
