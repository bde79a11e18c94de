/*
 * Turns a null argument into a BaseAppException with code S-ASSERT-00001 that carries the caller's
 * message.
 */
package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.exception.BaseAppException;

/** Argument checks that raise application exceptions. */
public final class AssertUtil {

    private AssertUtil() {
    }

    public static void isNotNull(Object value, String msg) throws BaseAppException {
        if (value == null) {
            throw new BaseAppException("S-ASSERT-00001", msg);
        }
    }
}
