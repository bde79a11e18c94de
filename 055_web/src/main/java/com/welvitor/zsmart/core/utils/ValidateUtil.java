package com.welvitor.zsmart.core.utils;

/** Input checks. */
public final class ValidateUtil {

    private ValidateUtil() {
    }

    /** True when the text holds more than blanks. */
    public static boolean validateNotEmpty(String s) {
        // The opposite of StringUtil.isEmpty: null and blank text both fail.
        return s != null && s.trim().length() > 0;
    }
}
