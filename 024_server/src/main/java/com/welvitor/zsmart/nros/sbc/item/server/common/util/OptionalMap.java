package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import java.util.HashMap;
import java.util.Optional;

/**
 * A HashMap with Optional lookups. Because the put contract is changed, do not pass it where the
 * HashMap return value is relied on.
 */
public class OptionalMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 362498820763181265L;

    /**
     * Returns an empty Optional both when the key is absent and when it is mapped to null; callers
     * cannot tell these apart.
     */
    public Optional<V> getOptional(K key) {
        return Optional.ofNullable(super.get(key));
    }

    /**
     * Stores the value and returns it, rather than the previous mapping.
     */
    @Override
    public V put(K key, V value) {
        // The previous mapping is discarded, so a caller cannot detect that it replaced an
        // existing entry.
        super.put(key, value);
        return value;
    }
}
