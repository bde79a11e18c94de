/*
 * Compares two values for equality, treating two nulls as equal.
 */
package com.welvitor.zsmart.core.util;

/**
 * Null-safe equality.
 */
public final class EqualsUtil {

    private EqualsUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
