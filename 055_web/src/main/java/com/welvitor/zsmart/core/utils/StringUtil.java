package com.welvitor.zsmart.core.utils;

import java.text.MessageFormat;

/** String helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        // Blank text counts as empty: "   " gives true.
        return s == null || s.trim().length() == 0;
    }

    /** The object's text, or "" for null. */
    public static String toString(Object o) {
        return o == null ? "" : o.toString();
    }

    /** The pattern with {0}, {1}, ... replaced by the arguments. */
    public static String stringFormat(String pattern, Object... args) {
        // MessageFormat treats a single quote as an escape, so a lone ' is dropped; write '' for
        // one.
        return MessageFormat.format(pattern, args);
    }
}
