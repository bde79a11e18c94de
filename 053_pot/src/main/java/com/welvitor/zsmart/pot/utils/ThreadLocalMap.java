package com.welvitor.zsmart.pot.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Values bound to the current thread (the request being served).
 */
public final class ThreadLocalMap {

    /**
     * Each thread gets its own map, created on first use.
     */
    private static final ThreadLocal<Map<String, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

    private ThreadLocalMap() {
    }

    public static void set(String key, Object value) {
        VALUES.get().put(key, value);
    }
}
