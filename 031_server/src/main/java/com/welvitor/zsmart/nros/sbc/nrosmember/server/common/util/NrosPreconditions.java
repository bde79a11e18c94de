package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * <pre>
 * 前置校验工具包
 * </pre>
 *
 */
public final class NrosPreconditions {

    /**
     * 校验表达式为false
     *
     * @param object for check.
     * @param errorCode error code.
     * @param params for error message.
     */
    public static void notTrue(boolean object, String errorCode, Object... params) {
        // Throws when the condition is true; the opposite of isTrue.
        if (object) {
            throwException(errorCode, params);
        }
    }

    /**
     * 校验表达式为true
     *
     * @param object for check.
     * @param errorCode error code.
     * @param params for error message.
     */
    public static void isTrue(boolean object, String errorCode, Object... params) {
        if (!object) {
            throwException(errorCode, params);
        }
    }

    /**
     * 校验对象不为null
     *
     * @param object for validate.
     * @param errorCode  error code.
     * @param params for error message.
     */
    public static void notNull(Object object, String errorCode, Object... params) {
        if (object == null) {
            throwException(errorCode, params);
        }
    }

    /**
     * Requires null, the reverse of notNull.
     */
    public static void isNull(Object object, String errorCode, Object... params) {
        if (object != null) {
            throwException(errorCode, params);
        }
    }

    /**
     * 校验集合非空集合对象
     *
     * @param collection for validation.
     * @param errorCode  error code.
     * @param params     for error message.
     */
    public static void notEmpty(Collection<?> collection, String errorCode, Object... params) {
        if (CollectionUtils.isEmpty(collection)) {
            throwException(errorCode, params);
        }
    }

    /**
     * Passes for null or empty collections; fails as soon as one element is present.
     */
    public static void isEmpty(Collection<?> collection, String errorCode, Object... params) {
        if (CollectionUtils.isNotEmpty(collection)) {
            throwException(errorCode, params);
        }
    }

    /**
     * 校验非空Map对象
     *
     * @param map map for validation.
     * @param errorCode  error code.
     * @param params     error message.
     */
    public static void notEmpty(Map<?, ?> map, String errorCode, Object... params) {
        // Uses the Spring helper, so null and empty maps both fail.
        if (org.springframework.util.CollectionUtils.isEmpty(map)) {
            throwException(errorCode, params);
        }
    }

    /**
     * Assert that the given String contains valid text content; that is, it must not
     * be {@code null} and must contain at least one non-whitespace character.
     *
     * @param text String to check.
     * @param errorCode  error code.
     * @param params param resolve error code.
     */
    public static void hasText(String text, String errorCode, Object... params) {
        if (StringUtils.isBlank(text)) {
            throwException(errorCode, params);
        }
    }

    private static void throwException(String errorCode, Object... params) {
        // A null varargs array is treated like no parameters.
        int length = params == null ? 0 : params.length;
        if (length > 0) {
            List<String> message = new ArrayList<>(length);
            for (Object obj : params) {
                // Each parameter is rendered with toString, so a null parameter throws
                // NullPointerException instead of the intended business error.
                message.add(obj.toString());
            }
            // Parameters become the string arguments for the message of the error code.
            ExceptionHandler.publish(errorCode, null, message.toArray(new String[length]));
        } else {
            ExceptionHandler.publish(errorCode, null);
        }
    }
}
