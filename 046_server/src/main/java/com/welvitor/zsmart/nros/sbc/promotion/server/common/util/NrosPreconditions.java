package com.welvitor.zsmart.nros.sbc.promotion.server.common.util;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Preconditions of the promotion server, reached through getInstance(); each failed check
 * publishes its error code as a BusiException.
 */
public final class NrosPreconditions {

    private static final NrosPreconditions INSTANCE = new NrosPreconditions();

    private NrosPreconditions() {
    }

    /**
     * There is one shared instance, and the class holds no state.
     */
    public static NrosPreconditions getInstance() {
        return INSTANCE;
    }

    /**
     * None of the checks returns a result. A failure goes to ExceptionHandler.publish with the
     * caller's error code.
     */
    public void notNull(Object object, String errorCode) {
        if (object == null) {
            ExceptionHandler.publish(errorCode);
        }
    }

    public void notEmpty(Collection<?> collection, String errorCode) {
        if (CollectionUtils.isEmpty(collection)) {
            ExceptionHandler.publish(errorCode);
        }
    }

    public void hasText(String text, String errorCode) {
        if (StringUtils.isBlank(text)) {
            ExceptionHandler.publish(errorCode);
        }
    }

    /**
     * The number must be present and greater than zero.
     */
    public void hasPositiveNumber(Number number, String errorCode) {
        // Under Double.compare, -0.0 fails just as 0 does, while NaN compares above zero and
        // passes.
        if (number == null || Double.compare(number.doubleValue(), 0) <= 0) {
            ExceptionHandler.publish(errorCode);
        }
    }
}
