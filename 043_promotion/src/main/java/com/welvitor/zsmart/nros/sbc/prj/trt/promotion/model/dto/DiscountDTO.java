package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Discount of a rule condition: reduce price in cents or a discount rate.
 */
@Data
public class DiscountDTO implements Serializable {
    private BigDecimal discount;
    /**
     * A whole Long, so a reduce price carries no fractional part.
     */
    private Long reducePrice;
}
