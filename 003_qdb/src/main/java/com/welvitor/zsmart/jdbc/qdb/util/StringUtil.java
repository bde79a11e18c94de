/*
 * Small null-aware string helpers: an emptiness test, a splitter on literal text and a
 * trailing-character trimmer.
 */
package com.welvitor.zsmart.jdbc.qdb.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the driver.
 */
public abstract class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Splits on the literal separator; empty pieces are kept, so "h::db" gives "h", "", "db".
     */
    public static String[] split(String value, String separator) {
        List<String> parts = new ArrayList<String>();
        int start = 0;
        int index;
        while ((index = value.indexOf(separator, start)) >= 0) {
            parts.add(value.substring(start, index));
            start = index + separator.length();
        }
        // Text after the last separator is added after the loop, so a value without the separator
        // yields one piece and a trailing separator yields a final empty piece.
        parts.add(value.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String trimTrailingCharacter(String value, char trailing) {
        if (value == null) {
            return null;
        }
        int end = value.length();
        // Every trailing copy is stripped, so trimming "a//" by '/' gives "a", and a value made
        // only of that character gives an empty string.
        while (end > 0 && value.charAt(end - 1) == trailing) {
            end--;
        }
        return value.substring(0, end);
    }
}
