package com.welvitor.zsmart.nros.sbc.inventory.server.common.utils;

import java.util.Set;

/**
 * Set helpers for the warehouse matching of the allot and adapter domains.
 */
public class HashSetUtils {

    private HashSetUtils() {
    }

    /**
     * True when both sets hold exactly the same elements (two nulls count as equal).
     */
    public static <T> boolean isSetEqual(Set<T> set1, Set<T> set2) {
        if (set1 == null || set2 == null) {
            return set1 == set2;
        }
        // For sets, equal sizes plus containsAll suffice. {a,b} vs {a,b,c} fails on size, and
        // {a,b} vs {a,c} fails on containment.
        return set1.size() == set2.size() && set1.containsAll(set2);
    }
}
