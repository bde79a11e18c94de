/*
 * Provides one stateless shared instance whose checks each test a single value against a rule,
 * blank, empty, non-positive or null, and report the caller's code when the value fails.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Checks of incoming old-API parameters: each publishes the given error code when it fails.
 */
public class OrderParamUtils {

    private static final OrderParamUtils INSTANCE = new OrderParamUtils();

    public static OrderParamUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Blank means null, or only whitespace once converted with toString, so a non-string value
     * such as the number 0 passes.
     */
    public void hasText(Object value, String code) {
        if (value == null || value.toString().trim().isEmpty()) {
            ExceptionHandler.publish(code);
        }
    }

    public void notEmpty(Collection<?> value, String code) {
        if (value == null || value.isEmpty()) {
            ExceptionHandler.publish(code);
        }
    }

    public void hasPositiveNumber(Number value, String code) {
        // Compares through BigDecimal, so any Number type is tested exactly: 0.00 and -1 fail,
        // while 0.01 passes. A Double NaN would throw a NumberFormatException from the BigDecimal
        // constructor.
        if (value == null || new BigDecimal(value.toString()).signum() <= 0) {
            ExceptionHandler.publish(code);
        }
    }

    public void notNull(Object value, String code) {
        if (value == null) {
            ExceptionHandler.publish(code);
        }
    }
}
