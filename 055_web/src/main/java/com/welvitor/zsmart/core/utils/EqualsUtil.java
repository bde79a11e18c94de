package com.welvitor.zsmart.core.utils;

/** Helpers for equals methods. */
public final class EqualsUtil {

    private EqualsUtil() {
    }

    /** 1: the same object; 0: null or another class; 2: the fields must be compared. */
    public static int preEquals(Object self, Object other) {
        if (self == other) {
            return 1;
        }
        // Only an exact class match goes on to the field comparison, so a subclass instance gives
        // 0. self must not be null.
        if (other == null || self.getClass() != other.getClass()) {
            return 0;
        }
        return 2;
    }

    public static boolean equals(Object a, Object b) {
        // Two nulls are equal.
        return a == null ? b == null : a.equals(b);
    }
}
