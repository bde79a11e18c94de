package com.welvitor.zsmart.nros.base.util;

/**
 * @description 字符串工具类
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Null, empty or only blanks.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /**
     * Blank text gives null; other text must be a number.
     */
    public static Long parseLong(String str) {
        // Only surrounding blanks are trimmed; "1.5" or out-of-range text throws
        // NumberFormatException.
        return isNull(str) ? null : Long.valueOf(str.trim());
    }
}
