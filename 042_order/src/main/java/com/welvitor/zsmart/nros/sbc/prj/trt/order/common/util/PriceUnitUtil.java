/*
 * Converts fen to yuan at scale 2 and keeps null as null. An input whose quotient needs three
 * decimals, such as 12345.6, throws ArithmeticException.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util;

import java.math.BigDecimal;

public class PriceUnitUtil {

    public static final BigDecimal HUNDRED = new BigDecimal(100);

    public static BigDecimal convertF2Y(BigDecimal value) {
        return value == null ? null : value.divide(HUNDRED).setScale(2);
    }
}
