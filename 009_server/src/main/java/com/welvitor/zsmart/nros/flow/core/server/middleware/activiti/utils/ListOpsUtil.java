package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List operations of the flow nodes; a null list counts as empty.
 */
public final class ListOpsUtil {

    private ListOpsUtil() {
    }

    /**
     * Union of both lists in order, each element once.
     */
    public static <T> List<T> add(List<T> first, List<T> second) {
        // Returns a fresh list and leaves the inputs untouched. Equality is by equals, so [a, b,
        // a] and [b, c] give [a, b, c].
        List<T> result = new ArrayList<>();
        for (List<T> list : java.util.Arrays.asList(first, second)) {
            if (list != null) {
                list.stream().filter(e -> !result.contains(e)).forEach(result::add);
            }
        }
        return result;
    }
}
