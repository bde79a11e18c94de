/*
 * Null-tolerant hash for hashCode methods: a null field counts as 0 instead of throwing.
 */
package com.welvitor.zsmart.core.utils;

/** Helpers for hashCode methods. */
public final class HashCodeUtil {

    private HashCodeUtil() {
    }

    public static int hashCode(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
