/*
 * Serializable data holder that ties a coupon amount to an item code and an order line number.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponCalculationItemParam implements Serializable {
    private String itemCode;
    private BigDecimal couponAmount;
    private String orderLineNo;
}
